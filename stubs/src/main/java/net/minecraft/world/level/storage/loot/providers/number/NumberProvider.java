// Stand-in for Minecraft's NumberProvider: a number drawn when loot is rolled.
package net.minecraft.world.level.storage.loot.providers.number;

public interface NumberProvider {
}

// Stand-in for Minecraft's LootItemFunction: changes a rolled stack; builders are written as JSON.
package net.minecraft.world.level.storage.loot.functions;

public interface LootItemFunction {
    interface Builder {
    }
}

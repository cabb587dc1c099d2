// Placeholder, filled by the loot stand-ins.
package net.minecraft.world.level.storage.loot;

public class LootTable {
}

// Stand-in for Minecraft's LootContextParamSet: the kind of table (chest, block, ...), by id.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String id) {
}

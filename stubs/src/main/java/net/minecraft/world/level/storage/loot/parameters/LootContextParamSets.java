// Stand-in for Minecraft's LootContextParamSets.
package net.minecraft.world.level.storage.loot.parameters;

/**
 * Only two of Minecraft's many sets.
 */
public class LootContextParamSets {
    public static final LootContextParamSet CHEST = new LootContextParamSet("minecraft:chest");
    public static final LootContextParamSet BLOCK = new LootContextParamSet("minecraft:block");
}

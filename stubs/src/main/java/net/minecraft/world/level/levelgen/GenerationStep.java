// Stand-in for Minecraft's GenerationStep: the steps at which features are placed.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        UNDERGROUND_ORES, UNDERGROUND_DECORATION
    }
}

// Stand-in for Minecraft's PlacedFeature (a placed worldgen feature); only its registry key is used.
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {
}

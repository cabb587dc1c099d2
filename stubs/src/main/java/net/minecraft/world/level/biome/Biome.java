// Stand-in for Minecraft's Biome (a worldgen biome); only its registry key is used.
package net.minecraft.world.level.biome;

public class Biome {
}

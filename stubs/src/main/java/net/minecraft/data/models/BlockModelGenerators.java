// Stand-in for Minecraft's BlockModelGenerators: block states and models (the mod adds none).
package net.minecraft.data.models;

public class BlockModelGenerators {
}

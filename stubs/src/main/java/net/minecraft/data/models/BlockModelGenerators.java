// Stand-in for Minecraft's BlockModelGenerators.
package net.minecraft.data.models;

public class BlockModelGenerators {
}

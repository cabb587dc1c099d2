// Stand-in for Minecraft's Structure (a worldgen structure); only its registry key is used.
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}

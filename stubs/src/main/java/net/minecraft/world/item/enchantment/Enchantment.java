// Stand-in for Minecraft's Enchantment, an element of the data-driven enchantment registry.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}

// Placeholder, filled by the creative tab stand-in.
package net.minecraft.world.item;

public class CreativeModeTab {
}

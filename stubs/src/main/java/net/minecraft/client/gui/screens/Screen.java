// Stand-in for Minecraft's Screen; the shift key state is set by whoever plays the keyboard.
package net.minecraft.client.gui.screens;

public class Screen {
    public static boolean shiftDown;

    public static boolean hasShiftDown() {
        return shiftDown;
    }
}

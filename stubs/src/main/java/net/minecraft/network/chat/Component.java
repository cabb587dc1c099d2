// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

public interface Component {
    /** The text; a translation key stands for itself, as no language is loaded. */
    String getString();

    static MutableComponent translatable(String key) {
        return new MutableComponent(key, true);
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(text, false);
    }

    static Component nullToEmpty(String text) {
        return literal(text == null ? "" : text);
    }
}

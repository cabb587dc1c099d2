package net.soldato.compat.jewelry;

import net.jewelry.gems.GemComponents;
import net.jewelry.gems.SocketsComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Applies Witcher-typed socket components to Jewelry socketed items.
 */
public class JewelrySockets {

    public static final ResourceLocation GLYPH_SOCKET_TYPE =
            ResourceLocation.fromNamespaceAndPath("soldato", "glyph_socket");
    public static final ResourceLocation RUNESTONE_SOCKET_TYPE =
            ResourceLocation.fromNamespaceAndPath("soldato", "runestone_socket");

    /** Applies {@code count} empty glyph-typed sockets to the given item settings. */
    public static void applyGlyphSockets(Item.Properties settings, int count) {
        settings.component(GemComponents.SOCKETS, SocketsComponent.empty(count, GLYPH_SOCKET_TYPE));
    }

    /** Applies {@code count} empty runestone-typed sockets to the given item settings. */
    public static void applyRunestoneSockets(Item.Properties settings, int count) {
        settings.component(GemComponents.SOCKETS, SocketsComponent.empty(count, RUNESTONE_SOCKET_TYPE));
    }
}

package net.soldato.compat.jewelry;

import java.util.ArrayList;
import java.util.List;

import net.jewelry.gems.GemComponents;
import net.jewelry.gems.SocketsComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Shared helpers for jewelry smithing: set the result's socket count and re-apply any sockets
 * the input had filled.
 */
public class JewelrySmithingSupport {

    /** Number of sockets currently on a stack (0 if none). */
    public static int socketCount(ItemStack stack) {
        SocketsComponent sockets = stack.get(GemComponents.SOCKETS);
        return sockets != null ? sockets.count() : 0;
    }

    /**
     * Sets {@code result}'s sockets to {@code correctSlotCount}, carrying over the filled sockets
     * of {@code base} in order and dropping any beyond the count. Fresh empty sockets are typed via
     * {@link JewelrySockets#GLYPH_SOCKET_TYPE}.
     *
     * @return whether {@code result} was modified
     */
    public static boolean preserveGlyphSockets(ItemStack base, ItemStack result, int correctSlotCount) {
        return preserve(base, result, correctSlotCount, JewelrySockets.GLYPH_SOCKET_TYPE);
    }

    /** Same as {@link #preserveGlyphSockets} but types fresh empty sockets as runestone sockets. */
    public static boolean preserveRunestoneSockets(ItemStack base, ItemStack result, int correctSlotCount) {
        return preserve(base, result, correctSlotCount, JewelrySockets.RUNESTONE_SOCKET_TYPE);
    }

    private static boolean preserve(ItemStack base, ItemStack result, int correctSlotCount,
                                    ResourceLocation socketType) {
        SocketsComponent baseSockets = base.get(GemComponents.SOCKETS);
        if (baseSockets == null || correctSlotCount <= 0) {
            return false;
        }

        List<SocketsComponent.Socket> filled = new ArrayList<>();
        for (SocketsComponent.Socket socket : baseSockets.sockets()) {
            if (socket.gem().isPresent()) {
                filled.add(socket);
            }
        }

        // Skip when the result already has the right count and nothing needs carrying over.
        SocketsComponent resultSockets = result.get(GemComponents.SOCKETS);
        if (resultSockets != null && resultSockets.count() == correctSlotCount && filled.isEmpty()) {
            return false;
        }

        List<SocketsComponent.Socket> merged = new ArrayList<>();
        for (int i = 0; i < correctSlotCount; i++) {
            merged.add(i < filled.size() ? filled.get(i) : SocketsComponent.Socket.ofType(socketType));
        }
        result.set(GemComponents.SOCKETS, new SocketsComponent(merged));
        return true;
    }
}

// Stand-in for Jewelry's SocketsComponent.
package net.jewelry.gems;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public record SocketsComponent(List<Socket> sockets) {
    /** A socket of a type, holding a gem or empty. */
    public record Socket(Optional<ItemStack> gem, ResourceLocation type) {
        public static Socket ofType(ResourceLocation type) {
            return new Socket(Optional.empty(), type);
        }
    }

    public static SocketsComponent empty(int count, ResourceLocation type) {
        return new SocketsComponent(Collections.nCopies(count, Socket.ofType(type)));
    }

    public int count() {
        return sockets.size();
    }
}

// Stand-in for Jewelry's GemComponents.
package net.jewelry.gems;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class GemComponents {
    public static final DataComponentType<Holder<GemCut>> CUT = register("cut");
    public static final DataComponentType<SocketsComponent> SOCKETS = register("sockets");

    private static <T> DataComponentType<T> register(String name) {
        return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, ResourceLocation.fromNamespaceAndPath("jewelry", name), new DataComponentType<>());
    }
}

// Stand-in for Fabric API's DynamicRegistries.
package net.fabricmc.fabric.api.event.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class DynamicRegistries {
    /** Registry key -> the class its JSON elements decode to. */
    public static final Map<ResourceKey<? extends Registry<?>>, Class<?>> ALL = new LinkedHashMap<>();

    public static <T> void register(ResourceKey<? extends Registry<T>> key, Class<T> type) {
        ALL.put(key, type);
    }
}

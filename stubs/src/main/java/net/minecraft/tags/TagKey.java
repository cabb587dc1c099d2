// Stand-in for Minecraft's TagKey; a tag's members are read from its tag files on the class path.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    /** Whether the id is listed in this tag, directly or through a nested #tag. */
    public boolean contains(ResourceLocation id) {
        String file = "data/" + location.getNamespace() + "/" + Registries.tagsDirPath(registry) + "/" + location.getPath() + ".json";
        try {
            // Every matching tag file on the class path is scanned on each call and "replace" is
            // ignored, while Minecraft's TagKey has no contains method and tags come from datapack
            // loading, which honors "replace".
            for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(file))) {
                try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (entry.startsWith("#") ? create(registry, ResourceLocation.parse(entry.substring(1))).contains(id)
                                : ResourceLocation.parse(entry).equals(id)) {
                            return true;
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return false;
    }
}

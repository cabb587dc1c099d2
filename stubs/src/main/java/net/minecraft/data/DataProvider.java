// Stand-in for Minecraft's DataProvider: a datagen step that writes JSON files. GSON writes the
// stand-in builders in the game's data format and reads data files back.
package net.minecraft.data;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(ResourceLocation.class, (JsonSerializer<ResourceLocation>) (id, type, context) -> new JsonPrimitive(id.toString()))
            .registerTypeAdapter(ResourceLocation.class, (JsonDeserializer<ResourceLocation>) (json, type, context) -> ResourceLocation.parse(json.getAsString()))
            .registerTypeHierarchyAdapter(Item.class, (JsonSerializer<Item>) (item, type, context) -> new JsonPrimitive(BuiltInRegistries.ITEM.getKey(item).toString()))
            .registerTypeHierarchyAdapter(Item.class, (JsonDeserializer<Item>) (json, type, context) -> BuiltInRegistries.ITEM.get(ResourceLocation.parse(json.getAsString())))
            .registerTypeHierarchyAdapter(Holder.class, (JsonSerializer<Holder<?>>) (holder, type, context) -> new JsonPrimitive(holder.getRegisteredName()))
            .registerTypeHierarchyAdapter(TagKey.class, (JsonSerializer<TagKey<?>>) (tag, type, context) -> new JsonPrimitive(tag.location().toString()))
            .registerTypeHierarchyAdapter(ResourceKey.class, (JsonSerializer<ResourceKey<?>>) (key, type, context) -> new JsonPrimitive(key.location().toString()))
            .registerTypeHierarchyAdapter(MutableComponent.class, (JsonSerializer<MutableComponent>) (text, type, context) -> {
                JsonObject json = new JsonObject();
                // Only the text or key is written, with no style, unlike the game's component
                // codec, which also writes the color.
                json.addProperty(text.isTranslatable() ? "translate" : "text", text.getString());
                return json;
            })
            .create();

    /**
     * This runs at once and writes files directly; the game's run takes a cached output, returns a
     * future and skips unchanged files.
     */
    void run() throws IOException;

    default String getName() {
        return getClass().getSimpleName();
    }

    /** Writes the value as JSON to the file, making its folders. */
    static void write(Path file, Object value) throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, GSON.toJson(value));
    }
}

// Stand-in for Jewelry's GemCutTagGenerator.
package net.jewelry.api.datagen;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.jewelry.gems.GemCut;
import net.jewelry.gems.GemCutRegistry;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class GemCutTagGenerator implements DataProvider {
    private final FabricDataOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final Map<TagKey<GemCut>, TagBuilder> tags = new LinkedHashMap<>();

    public GemCutTagGenerator(FabricDataOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.registries = registries;
    }

    protected abstract void configure(HolderLookup.Provider registries);

    protected TagBuilder getOrCreateTagBuilder(TagKey<GemCut> tag) {
        return tags.computeIfAbsent(tag, key -> new TagBuilder());
    }

    /** The tag replaces what other packs put in it. */
    protected void restrict(TagKey<GemCut> tag) {
        getOrCreateTagBuilder(tag).replace = true;
    }

    @Override
    public void run() throws IOException {
        configure(registries.join());
        for (var tag : tags.entrySet()) {
            DataProvider.write(output.json("data", Registries.tagsDirPath(GemCutRegistry.KEY), tag.getKey().location()), tag.getValue());
        }
    }

    public static class TagBuilder {
        boolean replace;
        final List<Value> values = new ArrayList<>();

        public TagBuilder addOptional(ResourceLocation id) {
            values.add(new Value(id, false));
            return this;
        }
    }

    record Value(ResourceLocation id, boolean required) {
    }
}

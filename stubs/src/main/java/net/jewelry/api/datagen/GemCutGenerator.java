// Stand-in for Jewelry's GemCutGenerator.
package net.jewelry.api.datagen;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.jewelry.api.GemCutBuilder;
import net.jewelry.gems.GemCutRegistry;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;

public abstract class GemCutGenerator implements DataProvider {
    private final FabricDataOutput output;

    public GemCutGenerator(FabricDataOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
    }

    protected abstract void generate(Entries entries);

    @Override
    public void run() throws IOException {
        Entries entries = new Entries();
        generate(entries);
        for (GemCutBuilder.Entry entry : entries.list) {
            DataProvider.write(output.json("data", Registries.elementsDirPath(GemCutRegistry.KEY), entry.id()), entry.cut());
        }
    }

    public static class Entries {
        final List<GemCutBuilder.Entry> list = new ArrayList<>();

        public void add(GemCutBuilder.Entry entry) {
            list.add(entry);
        }
    }
}

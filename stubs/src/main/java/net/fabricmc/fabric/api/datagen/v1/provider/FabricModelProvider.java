// Stand-in for Fabric API's FabricModelProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.models.BlockModelGenerators;
import net.minecraft.data.models.ItemModelGenerators;
import net.minecraft.resources.ResourceLocation;

public abstract class FabricModelProvider implements DataProvider {
    private final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(BlockModelGenerators blockStateModelGenerator);

    public abstract void generateItemModels(ItemModelGenerators itemModelGenerator);

    @Override
    public void run() throws IOException {
        Map<ResourceLocation, Object> models = new LinkedHashMap<>();
        // Only item models reach the files below, while Fabric API also writes the blockstates and
        // block models made here.
        generateBlockStateModels(new BlockModelGenerators());
        generateItemModels(new ItemModelGenerators(models::put));
        for (var model : models.entrySet()) {
            DataProvider.write(output.json("assets", "models", model.getKey()), model.getValue());
        }
    }
}

// Stand-in for Fabric API's SimpleFabricLootTableProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public abstract class SimpleFabricLootTableProvider implements DataProvider {
    private final FabricDataOutput output;
    private final LootContextParamSet type;

    /**
     * The registries future is dropped here, while Fabric API keeps it in a field for later use.
     */
    public SimpleFabricLootTableProvider(FabricDataOutput output, CompletableFuture<HolderLookup.Provider> registries, LootContextParamSet type) {
        this.output = output;
        this.type = type;
    }

    public abstract void accept(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> exporter);

    @Override
    public void run() throws IOException {
        Map<ResourceKey<LootTable>, LootTable.Builder> tables = new LinkedHashMap<>();
        accept((key, table) -> tables.put(key, table.setParamSet(type)));
        for (var table : tables.entrySet()) {
            DataProvider.write(output.json("data", "loot_table", table.getKey().location()), table.getValue());
        }
    }
}

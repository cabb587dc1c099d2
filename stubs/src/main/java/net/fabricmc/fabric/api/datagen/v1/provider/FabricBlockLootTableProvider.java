// Stand-in for Fabric API's FabricBlockLootTableProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class FabricBlockLootTableProvider implements DataProvider {
    private static final Condition SILK_TOUCH = new Condition("minecraft:match_tool", Map.of("predicates", Map.of("minecraft:enchantments",
            List.of(Map.of("enchantments", "minecraft:silk_touch", "levels", Map.of("min", 1))))));
    private final FabricDataOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final Map<Block, LootTable.Builder> tables = new LinkedHashMap<>();
    protected HolderLookup.Provider registryLookup;

    protected FabricBlockLootTableProvider(FabricDataOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        this.output = output;
        this.registries = registryLookup;
    }

    public abstract void generate();

    public void addDrop(Block block, LootTable.Builder table) {
        tables.put(block, table);
    }

    /** The block drops itself if it survives the explosion that broke it. */
    public void addDrop(Block block) {
        // This always adds the survives-explosion condition, while vanilla loot generation leaves
        // it off for blocks whose items are explosion resistant.
        addDrop(block, LootTable.lootTable().withPool(LootPool.lootPool()
                .add(LootItem.lootTableItem(block).when(new Condition("minecraft:survives_explosion", null)))));
    }

    /** The block itself with a silk touch tool, otherwise the given entry. */
    public LootTable.Builder dropsWithSilkTouch(Block block, LootPoolEntryContainer.Builder<?> otherwise) {
        return LootTable.lootTable().withPool(LootPool.lootPool()
                .add(new Alternatives(List.of(LootItem.lootTableItem(block).when(SILK_TOUCH), otherwise))));
    }

    public <T extends LootPoolSingletonContainer.Builder<?>> T applyExplosionDecay(ItemLike item, T entry) {
        // This ignores the item and always adds the decay, whereas vanilla skips it when the item
        // is explosion resistant.
        entry.apply(new Function("minecraft:explosion_decay"));
        return entry;
    }

    @Override
    public void run() throws IOException {
        registryLookup = registries.join();
        generate();
        for (var table : tables.entrySet()) {
            // Each table is named by the block's registry id here, while vanilla uses the block's
            // loot table key, which may differ.
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(table.getKey());
            DataProvider.write(output.json("data", "loot_table/blocks", id), table.getValue().setParamSet(LootContextParamSets.BLOCK));
        }
    }

    private record Condition(String condition, Object predicate) implements LootItemCondition.Builder {
    }

    private record Function(String function) implements LootItemFunction.Builder {
    }

    private static class Alternatives extends LootPoolEntryContainer.Builder<Alternatives> {
        final List<Object> children;

        Alternatives(List<Object> children) {
            super("minecraft:alternatives");
            this.children = children;
        }
    }
}

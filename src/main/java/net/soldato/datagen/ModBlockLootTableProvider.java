/*
 * Generates block loot tables: each witcher block either drops itself or, for the six ore blocks
 * in the map, drops its raw material. generate() walks WitcherBlocks.all and looks up each entry
 * in the ore map. Ores go through oreDrop(), which builds a table that accounts for silk touch,
 * Fortune and explosion decay.
 */
package net.soldato.datagen;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.soldato.blocks.WitcherBlocks;
import net.soldato.item.WitcherMaterials;

public class ModBlockLootTableProvider extends FabricBlockLootTableProvider {
    public ModBlockLootTableProvider(FabricDataOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        super(output, registryLookup);
    }

    public void generate() {
        // Map.of rejects duplicate keys, so each ore block can appear only once, while several
        // ores may share one material, as the silver and dark iron variants do.
        Map<WitcherBlocks.Entry, WitcherMaterials.Entry> ores = Map.of(
                WitcherBlocks.SILVER_ORE, WitcherMaterials.RAW_SILVER,
                WitcherBlocks.DEEPSLATE_SILVER_ORE, WitcherMaterials.RAW_SILVER,
                WitcherBlocks.METEORITE_ORE, WitcherMaterials.METEORITE,
                WitcherBlocks.DARK_IRON_ORE, WitcherMaterials.RAW_DARK_IRON,
                WitcherBlocks.DEEPSLATE_DARK_IRON_ORE, WitcherMaterials.RAW_DARK_IRON,
                WitcherBlocks.NETHER_DARK_IRON_ORE, WitcherMaterials.RAW_DARK_IRON
        );

        for (WitcherBlocks.Entry entry : WitcherBlocks.all) {
            WitcherMaterials.Entry drop = ores.get(entry);
            if (drop != null) {
                this.addDrop(entry.block(), oreDrop(entry.block(), drop.item()));
            } else {
                // Any block with no entry in the ore map simply drops itself.
                this.addDrop(entry.block());
            }
        }
    }

    private LootTable.Builder oreDrop(Block block, Item drop) {
        // Fortune is resolved from the registries given to the provider, and getOrThrow fails the
        // run if it is missing.
        HolderLookup.RegistryLookup<Enchantment> enchantments = registryLookup.lookupOrThrow(Registries.ENCHANTMENT);
        // Silk touch yields the ore block itself; otherwise one item drops (uniform 1 to 1),
        // Fortune's ore bonus can raise that count, and explosion decay may remove the drop when
        // the block is blown up.
        return this.dropsWithSilkTouch(block, this.applyExplosionDecay(block, LootItem.lootTableItem(drop).apply(SetItemCountFunction.setCount(UniformGenerator.between(1.0F, 1.0F))).apply(ApplyBonusCount.addOreBonusCount(enchantments.getOrThrow(Enchantments.FORTUNE)))));
    }
}

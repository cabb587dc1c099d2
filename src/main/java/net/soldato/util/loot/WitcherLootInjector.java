/*
 * Builds one loot pool for a loot table from its config entry and hands it to the caller's
 * consumer. The pool's roll count comes from the configured rolls. Each configured item becomes a
 * weighted entry with a uniform count range and, when the jewelry feature is present, an optional
 * gem cut looked up in the registries provider passed to configure.
 */
package net.soldato.util.loot;

import java.util.function.Consumer;

import net.jewelry.gems.GemComponents;
import net.jewelry.gems.GemCut;
import net.jewelry.gems.GemCutRegistry;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.functions.SetComponentsFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.BinomialDistributionGenerator;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.soldato.WitcherClassMod;
import net.soldato.compat.jewelry.JewelrySocketFeature;
import net.soldato.config.LootInjectionConfig;

/**
 * Configures a loot pool from the loot injection config, optionally giving items a
 * gem cut resolved via {@link HolderLookup.Provider} when the jewelry mod is present.
 */
public class WitcherLootInjector {

    public static void configure(HolderLookup.Provider registries, ResourceLocation lootTableId, Consumer<LootPool> poolAdder) {
        // Entries are keyed by the table id's string form, such as "namespace:path"; a table with
        // no entry gets no pool.
        LootInjectionConfig.Entry poolConfig = WitcherClassMod.lootInjectionConfig.value.entries.get(lootTableId.toString());

        if (poolConfig == null) {
            return;
        }

        // Zero or negative configured rolls fall back to one roll.
        float configuredRolls = poolConfig.rolls() > 0 ? poolConfig.rolls() : 1;
        LootPool.Builder poolBuilder = LootPool.lootPool();
        // Fractional rolls become a binomial over ceil(rolls) trials with the matching mean.
        int rollTrials = (int) Math.ceil(configuredRolls);
        // Example: rolls 2.5 gives 3 trials at chance 2.5/3 ≈ 0.833, mean 2.5; a whole value like
        // 3 gives 3 trials at chance 1, so exactly 3 rolls.
        poolBuilder.setRolls(BinomialDistributionGenerator.binomial(rollTrials, configuredRolls / rollTrials));
        poolBuilder.setBonusRolls(ConstantValue.exactly(0.0f));

        for (LootInjectionConfig.Item entry : poolConfig.items()) {
            String itemId = entry.itemId();

            // Blank item ids are skipped rather than parsed.
            if (itemId == null || itemId.isEmpty()) continue;

            Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(itemId));
            // An id that resolves to no item or to air adds no entry.
            if (item == null || item == Items.AIR) continue;

            LootPoolSingletonContainer.Builder<?> lootEntry = LootItem.lootTableItem(item).setWeight(entry.weight());

            String cutId = entry.cutId();
            // The cut is applied only when the id is non-blank and the jewelry feature is present;
            // if the cut cannot be resolved, the item is still added, just without a cut.
            if (cutId != null && !cutId.isEmpty() && JewelrySocketFeature.isJewelryPresent()) {
                Holder<GemCut> cutHolder = resolveCut(registries, ResourceLocation.parse(cutId));
                if (cutHolder != null) {
                    lootEntry.apply(SetComponentsFunction.setComponent(GemComponents.CUT, cutHolder));
                }
            }

            // The count is drawn uniformly between the entry's minimum and maximum amounts.
            lootEntry.apply(SetItemCountFunction.setCount(UniformGenerator.between(entry.minAmount(), entry.maxAmount())));
            poolBuilder.add(lootEntry);
        }

        // The pool is passed on even if every item entry was skipped.
        poolAdder.accept(poolBuilder.build());
    }

    /**
     * Looks up the cut key in the gem cut registry obtained from the provider; a missing registry
     * or unknown key yields null.
     */
    private static Holder<GemCut> resolveCut(HolderLookup.Provider registries, ResourceLocation cutId) {
        return GemCutRegistry.from(registries)
                .flatMap(registry -> registry.get(ResourceKey.create(GemCutRegistry.KEY, cutId)))
                .orElse(null);
    }

    private static NumberProvider numberProvider(float min, float max) {
        if (max <= min) {
            return ConstantValue.exactly(min);
        }
        return UniformGenerator.between(min, max);
    }
}

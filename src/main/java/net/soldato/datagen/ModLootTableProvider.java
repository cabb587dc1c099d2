/*
 * Loot tables are declared in code and passed to Fabric's datagen through an exporter that the
 * base class captures in accept() before running the subclass's generate(). The static helpers
 * wrap vanilla loot builders so a table reads as nested calls. table() collects pools, pool()
 * collects weighted entries, and item(), empty() and nested() build those entries, with functions
 * such as count(), scroll() or explorationMap() applied to them. Chests uses these helpers to
 * define hideout, ruin and grave chests plus scavenger-hunt maps, several of which reuse another
 * table by id instead of repeating its entries.
 */
package net.soldato.datagen;

import com.mrpg_lib.compat.spell_engine.loot.SpecificSpellScrollPoolLootFunction;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.entries.NestedLootTable;
import net.minecraft.world.level.storage.loot.functions.EnchantWithLevelsFunction;
import net.minecraft.world.level.storage.loot.functions.ExplorationMapFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.functions.SetNameFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * This is the base for loot table datagen. Subclasses call table() from generate(), and every
 * table written lands in the soldato namespace.
 */
public abstract class ModLootTableProvider extends SimpleFabricLootTableProvider {
    /**
     * Set by accept() on each export pass and read by table(), so it is null until accept() runs
     * and table() may only be called from inside generate().
     */
    private BiConsumer<ResourceKey<LootTable>, LootTable.Builder> exporter;

    protected ModLootTableProvider(FabricDataOutput output, CompletableFuture<HolderLookup.Provider> registryLookup, LootContextParamSet type) {
        super(output, registryLookup, type);
    }

    /**
     * Each call to table() made here exports one loot table.
     */
    protected abstract void generate();

    /**
     * Fabric hands in the sink for generated tables, and it has to be stored before generate()
     * runs because generate() reaches it only indirectly through table().
     */
    public void accept(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> exporter) {
        this.exporter = exporter;
        this.generate();
    }

    /**
     * Pools are added in argument order and each one rolls independently when the table is used; a
     * call with no pools exports an empty table.
     */
    protected void table(String path, LootPool.Builder... pools) {
        LootTable.Builder table = LootTable.lootTable();
        for (LootPool.Builder pool : pools) {
            table.withPool(pool);
        }
        // The path is relative to the namespace: "chests/old_ruins" becomes
        // soldato:chests/old_ruins.
        exporter.accept(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath("soldato", path)), table);
    }

    /**
     * Rolls sets how many times the pool draws one entry by weight, so two entries of weight 1
     * each win half of the draws.
     */
    protected static LootPool.Builder pool(NumberProvider rolls, LootPoolEntryContainer.Builder<?>... entries) {
        LootPool.Builder pool = LootPool.lootPool().setRolls(rolls);
        for (LootPoolEntryContainer.Builder<?> entry : entries) {
            pool.add(entry);
        }
        return pool;
    }

    protected static NumberProvider constant(float value) {
        return ConstantValue.exactly(value);
    }

    /**
     * Where the value is used as a whole number, such as rolls or counts, both ends are inclusive
     * integers, so uniform(2, 4) gives 2, 3 or 4 and uniform(1, 1) always gives 1.
     */
    protected static NumberProvider uniform(float min, float max) {
        return UniformGenerator.between(min, max);
    }

    /**
     * Builds a weighted entry for a namespace:path item id, with the given functions applied in
     * order to each dropped stack.
     */
    protected static LootPoolSingletonContainer.Builder<?> item(String id, int weight, LootItemFunction.Builder... functions) {
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
        // The registry returns air for an unknown id rather than null, so this comparison makes a
        // misspelled id fail the data run instead of producing a table that drops nothing;
        // minecraft:air itself is rejected too.
        if (item == Items.AIR) {
            throw new IllegalStateException("Loot table item is not registered: " + id);
        }

        LootPoolSingletonContainer.Builder<?> entry = LootItem.lootTableItem(item).setWeight(weight);
        for (LootItemFunction.Builder function : functions) {
            entry.apply(function);
        }
        return entry;
    }

    /**
     * Drops nothing, and its weight sets how often a draw comes up empty: empty(3) beside one
     * weight-1 entry gives nothing three times in four.
     */
    protected static LootPoolSingletonContainer.Builder<?> empty(int weight) {
        return EmptyLootItem.emptyItem().setWeight(weight);
    }

    /**
     * Stores only the referenced table's id, which is resolved when loot is rolled, so the
     * referenced table need not be generated before this one.
     */
    protected static LootPoolSingletonContainer.Builder<?> nested(String id, int weight) {
        return NestedLootTable.lootTableReference(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse(id))).setWeight(weight);
    }

    /**
     * Sets the stack size of each drop; count(uniform(1, 3)) gives stacks of 1, 2 or 3.
     */
    protected static LootItemConditionalFunction.Builder<?> count(NumberProvider count) {
        return SetItemCountFunction.setCount(count);
    }

    /**
     * The enchantment level is drawn between min and max each time the function runs.
     */
    protected static EnchantWithLevelsFunction.Builder enchant(float min, float max) {
        return new EnchantWithLevelsFunction.Builder(uniform(min, max));
    }

    /**
     * Pool strings are passed as given, so tag references keep their leading '#', and the tier
     * bounds and scroll count become constant providers: scroll(2, 4, 1, ...) bounds tiers to 2
     * through 4 with a count of 1.
     */
    protected static LootItemFunction.Builder scroll(int tierMin, int tierMax, int count, String... pools) {
        return SpecificSpellScrollPoolLootFunction.builder(List.of(pools), constant(tierMin), constant(tierMax), constant(count), List.of());
    }

    /**
     * Both ids are parsed as namespace:path, the decoration must already exist in the map
     * decoration registry or orElseThrow aborts the run, and zoom is narrowed to a byte, so values
     * above 127 wrap.
     */
    protected static LootItemFunction.Builder explorationMap(String destination, String decoration, int zoom, boolean skipExistingChunks) {
        return new ExplorationMapFunction.Builder()
                .setDestination(TagKey.create(Registries.STRUCTURE, ResourceLocation.parse(destination)))
                .setMapDecoration(BuiltInRegistries.MAP_DECORATION_TYPE.getHolder(ResourceLocation.parse(decoration)).orElseThrow())
                .setZoom((byte) zoom)
                .setSkipKnownStructures(skipExistingChunks);
    }

    /**
     * The name is stored as a translation key and set as the stack's custom name, so each client
     * shows it in its own language.
     */
    protected static LootItemFunction.Builder translatedName(String key) {
        return SetNameFunction.setName(Component.translatable(key), SetNameFunction.Target.CUSTOM_NAME);
    }

    /**
     * The probability runs from 0 to 1 and is checked once per evaluation, so 0.25 passes about
     * one time in four.
     */
    protected static LootItemCondition.Builder chance(float chance) {
        return LootItemRandomChanceCondition.randomChance(chance);
    }

    /**
     * Uses the CHEST parameter set, so every table here expects chest-style loot context.
     */
    public static class Chests extends ModLootTableProvider {
        public Chests(FabricDataOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
            super(output, registryLookup, LootContextParamSets.CHEST);
        }

        @Override
        protected void generate() {
            // Call order does not matter: nested() stores ids only, so hideout_base may be written
            // after the hideouts that pull it in.
            chestsFelineHideout();
            chestsGriffinHideout();
            chestsHideoutBase();
            chestsOldRuins();
            chestsUrsineHideout();
            chestsWitcherGrave();
            chestsWolvenHideout();
            mapsFelineScavengerHunt();
            mapsGriffinScavengerHunt();
            mapsScavengerHunts();
            mapsUrsineScavengerHunt();
            mapsWolvenScavengerHunt();
        }

        /**
         * A single nested entry with exactly one roll means this hideout always rolls hideout_base
         * once; the griffin, ursine and wolven hideouts are built the same way.
         */
        private void chestsFelineHideout() {
            table(
                    "chests/feline_hideout",
                    pool(uniform(1, 1), nested("soldato:chests/hideout_base", 1))
            );
        }

        private void chestsGriffinHideout() {
            table(
                    "chests/griffin_hideout",
                    pool(uniform(1, 1), nested("soldato:chests/hideout_base", 1))
            );
        }

        /**
         * The bonus roll of 1 is multiplied by the opener's luck and added to the 2 to 4 base
         * rolls, so luck 1 gives 3 to 5 draws.
         */
        private void chestsHideoutBase() {
            // Weights total 58, so each draw gives chain, meteorite ingot or dark iron ingot 10/58
            // of the time (about 17% each), a given sword 4/58 (about 7%) and dimeritium 2/58
            // (about 3%).
            table(
                    "chests/hideout_base",
                    pool(
                            uniform(2, 4),
                            // Common
                            item("minecraft:chain", 10, count(uniform(1, 3))),
                            item("soldato:meteorite_ingot", 10, count(uniform(1, 3))),
                            item("soldato:dark_iron_ingot", 10, count(uniform(1, 2))),
                            item("mrpg_lib:hardened_leather", 7, count(uniform(1, 2))),
                            item(
                                    "spell_engine:spell_scroll",
                                    7,
                                    scroll(2, 4, 1, "#soldato:spell_scroll/signs", "#soldato:spell_scroll/fencing")
                            ),
                            // Uncommon
                            item("soldato:meteorite_witcher_sword", 4),
                            item("soldato:diamond_witcher_sword", 4),
                            item("soldato:dark_iron_witcher_sword", 4),
                            item("soldato:dimeritium_ingot", 2)
                    ).setBonusRolls(constant(1))
            );
        }

        /**
         * Gear sits in its own pool with no empty entry, so every old ruins chest yields at least
         * one gear piece in addition to the materials.
         */
        private void chestsOldRuins() {
            // The first pool is a coin flip between nothing and a scavenger map (weights 1 and 1);
            // the material pool's weights total 39, so silver ingot comes up 10/39 of the time,
            // and each of the seven gear pieces is equally likely.
            table(
                    "chests/old_ruins",
                    pool(uniform(1, 1), empty(1), nested("soldato:maps/scavenger_hunts", 1)),
                    pool(
                            uniform(2, 4),
                            // Common
                            item("minecraft:chain", 5, count(uniform(1, 3))),
                            item("soldato:silver_ingot", 10, count(uniform(1, 3))),
                            item("soldato:steel_ingot", 10, count(uniform(1, 2))),
                            item("mrpg_lib:hardened_leather", 7, count(uniform(1, 2))),
                            item(
                                    "spell_engine:spell_scroll",
                                    7,
                                    scroll(1, 2, 1, "#soldato:spell_scroll/signs", "#soldato:spell_scroll/fencing")
                            )
                    ).setBonusRolls(constant(1)),
                    pool(
                            uniform(1, 2),
                            // Uncommon
                            item("soldato:witcher_head", 1),
                            item("soldato:witcher_chest", 1),
                            item("soldato:witcher_legs", 1),
                            item("soldato:witcher_feet", 1),
                            item("soldato:silver_witcher_sword", 1),
                            item("soldato:iron_witcher_sword", 1),
                            item("soldato:steel_witcher_sword", 1)
                    ).setBonusRolls(constant(1))
            );
        }

        private void chestsUrsineHideout() {
            table(
                    "chests/ursine_hideout",
                    pool(uniform(1, 1), nested("soldato:chests/hideout_base", 1))
            );
        }

        private void chestsWitcherGrave() {
            // The map pool gives a scavenger map one time in four (empty weight 3 against 1). The
            // material entries weigh 67 in all, so leather comes up 10/67 of the time. The last
            // pool rolls once with no luck bonus, and its empty entry weighs the same as each of
            // the seven gear pieces, so a grave yields gear 7 times in 8.
            table(
                    "chests/witcher_grave",
                    pool(uniform(1, 1), empty(3), nested("soldato:maps/scavenger_hunts", 1)),
                    pool(
                            uniform(1, 3),
                            item("minecraft:leather", 10, count(uniform(1, 3))),
                            item("soldato:silver_nugget", 10, count(uniform(3, 5))),
                            item("soldato:steel_nugget", 10, count(uniform(3, 5))),
                            item("soldato:raw_silver", 10, count(uniform(1, 3))),
                            item("soldato:silver_ingot", 5, count(uniform(1, 2))),
                            item("soldato:steel_nugget", 10, count(uniform(1, 2))),
                            item("mrpg_lib:hardened_leather", 7, count(uniform(1, 2))),
                            item(
                                    "spell_engine:spell_scroll",
                                    5,
                                    scroll(1, 3, 1, "#soldato:spell_scroll/signs", "#soldato:spell_scroll/fencing")
                            )
                    ).setBonusRolls(constant(1)),
                    pool(
                            uniform(1, 1),
                            empty(1),
                            item("soldato:witcher_head", 1),
                            item("soldato:witcher_chest", 1),
                            item("soldato:witcher_legs", 1),
                            item("soldato:witcher_feet", 1),
                            item("soldato:silver_witcher_sword", 1),
                            item("soldato:iron_witcher_sword", 1),
                            item("soldato:steel_witcher_sword", 1)
                    )
            );
        }

        private void chestsWolvenHideout() {
            table(
                    "chests/wolven_hideout",
                    pool(uniform(1, 1), nested("soldato:chests/hideout_base", 1))
            );
        }

        /**
         * The map locates the nearest structure in the feline hideout tag and marks it with the
         * witcher_hideout decoration at zoom 2; the other three map tables differ only in their
         * tag and name key.
         */
        private void mapsFelineScavengerHunt() {
            table(
                    "maps/feline_scavenger_hunt",
                    pool(
                            uniform(1, 1),
                            item(
                                    "minecraft:map",
                                    1,
                                    explorationMap("soldato:feline_hideouts", "soldato:witcher_hideout", 2, false),
                                    translatedName("filled_map.soldato.feline_hideouts")
                            )
                    )
            );
        }

        private void mapsGriffinScavengerHunt() {
            table(
                    "maps/griffin_scavenger_hunt",
                    pool(
                            uniform(1, 1),
                            item(
                                    "minecraft:map",
                                    1,
                                    explorationMap("soldato:griffin_hideouts", "soldato:witcher_hideout", 2, false),
                                    translatedName("filled_map.soldato.griffin_hideouts")
                            )
                    )
            );
        }

        /**
         * Four nested maps of weight 1 give each hideout type a 25% share; the old ruins and
         * witcher grave chests reach the maps through this table rather than the individual map
         * tables.
         */
        private void mapsScavengerHunts() {
            table(
                    "maps/scavenger_hunts",
                    pool(
                            uniform(1, 1),
                            nested("soldato:maps/feline_scavenger_hunt", 1),
                            nested("soldato:maps/griffin_scavenger_hunt", 1),
                            nested("soldato:maps/ursine_scavenger_hunt", 1),
                            nested("soldato:maps/wolven_scavenger_hunt", 1)
                    )
            );
        }

        private void mapsUrsineScavengerHunt() {
            table(
                    "maps/ursine_scavenger_hunt",
                    pool(
                            uniform(1, 1),
                            item(
                                    "minecraft:map",
                                    1,
                                    explorationMap("soldato:ursine_hideouts", "soldato:witcher_hideout", 2, false),
                                    translatedName("filled_map.soldato.ursine_hideouts")
                            )
                    )
            );
        }

        private void mapsWolvenScavengerHunt() {
            table(
                    "maps/wolven_scavenger_hunt",
                    pool(
                            uniform(1, 1),
                            item(
                                    "minecraft:map",
                                    1,
                                    explorationMap("soldato:wolven_hideouts", "soldato:witcher_hideout", 2, false),
                                    translatedName("filled_map.soldato.wolven_hideouts")
                            )
                    )
            );
        }
    }
}

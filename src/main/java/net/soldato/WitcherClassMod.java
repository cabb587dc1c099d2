/*
 * Sets up the mod when the loader calls onInitialize. It first refreshes three configuration
 * managers, then registers attributes, status effects, materials, blocks, items, armour diagrams,
 * the creative tab and a map decoration type. After that it registers glyph runestones, recipes
 * and ore generation, and the jewelry item group only when that mod is loaded. Last, it hooks loot
 * table building and the spell engine's custom impacts. The config managers and the logger are
 * public static fields, so any class can reach them.
 */
package net.soldato;

import com.tortatra.fabric.compat.jewelry.JewelryItemGroupCompat;
import com.tortatra.fabric.worldgen.OreGeneration;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.saveddata.maps.MapDecorationType;
import net.spell_engine.api.spell.event.SpellHandlers;
import net.soldato.blocks.WitcherBlocks;
import net.soldato.compat.jewelry.JewelrySocketFeature;
import net.soldato.compat.jewelry.WitcherGlyphRunestones;
import net.soldato.config.FeaturesConfig;
import net.soldato.config.LootInjectionConfig;
import net.soldato.config.TweaksConfig;
import net.soldato.custom.spell_impacts.QuenActiveImpact;
import net.soldato.effect.WitcherStatusEffects;
import net.soldato.entity.attribute.WitcherAttributes;
import net.soldato.item.WitcherArmorDiagram;
import net.soldato.item.WitcherGroup;
import net.soldato.item.WitcherItems;
import net.soldato.item.WitcherMaterials;
import net.soldato.recipe.WitcherRecipes;
import net.soldato.util.loot.WitcherLootInjector;
import net.tinyconfig.ConfigManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WitcherClassMod implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("soldato");

    /**
     * Each manager is tied to the soldato folder and a file name; GameplayTest shows a tweaks.json
     * value changing the damage a silver sword deals.
     */
    public static final ConfigManager<FeaturesConfig> featuresConfig = new ConfigManager<>("soldato", "features", new FeaturesConfig());
    public static final ConfigManager<TweaksConfig> tweaksConfig = new ConfigManager<>("soldato", "tweaks", new TweaksConfig());
    public static final ConfigManager<LootInjectionConfig> lootInjectionConfig = new ConfigManager<>("soldato", "loot_injection", new LootInjectionConfig());

    @Override
    public void onInitialize() {
        // The three refreshes run before any registration step in this method.
        featuresConfig.refresh();
        tweaksConfig.refresh();
        lootInjectionConfig.refresh();

        WitcherAttributes.register();
        WitcherStatusEffects.register();
        WitcherMaterials.register();
        WitcherBlocks.register();
        WitcherItems.register();
        WitcherArmorDiagram.register();
        WitcherGroup.register();
        // One id serves as both the registry key and the first constructor argument of the
        // decoration type, so both read soldato:witcher_hideout.
        ResourceLocation hideout = ResourceLocation.fromNamespaceAndPath("soldato", "witcher_hideout");
        Registry.register(BuiltInRegistries.MAP_DECORATION_TYPE, hideout, new MapDecorationType(hideout, true, -1, true, true));

        WitcherGlyphRunestones.register();
        WitcherRecipes.register();
        OreGeneration.register();
        // The compat item group is set up only when JewelrySocketFeature reports the jewelry mod;
        // otherwise this step is skipped.
        if (JewelrySocketFeature.isJewelryPresent()) {
            JewelryItemGroupCompat.init();
        }
        // Runs for every loot table as it is built, handing WitcherLootInjector the registries,
        // the table's id and the builder's pool method, through which it can add pools to that
        // table.
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) ->
                WitcherLootInjector.configure(registries, key.location(), tableBuilder::pool));
        // GameplayTest looks this handler up in SpellHandlers.customImpact by the same id,
        // soldato:quen_active.
        SpellHandlers.registerCustomImpact(ResourceLocation.fromNamespaceAndPath("soldato", "quen_active"), new QuenActiveImpact());
        LOGGER.info("Soldato initialized");
    }
}

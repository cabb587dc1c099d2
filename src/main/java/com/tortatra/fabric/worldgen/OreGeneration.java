package com.tortatra.fabric.worldgen;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;
import net.soldato.util.tags.ModBiomeTags;
import net.soldato.worldgen.OreGen;

public class OreGeneration {

    public static void register() {
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13176, OreGen.SILVER_ORE_SMALL_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13176, OreGen.SILVER_ORE_LARGE_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13176, OreGen.SILVER_ORE_BURIED_PLACED_KEY);

        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13176, OreGen.METEORITE_ORE_SMALL_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13176, OreGen.METEORITE_ORE_LARGE_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13176, OreGen.METEORITE_ORE_BURIED_PLACED_KEY);

        // meteorites
        BiomeModifications.addFeature(BiomeSelectors.tag(ModBiomeTags.HAS_METEORITE),
                class_2893.class_2895.field_13177, OreGen.METEORITE_PLACED_KEY);

        // Overworld Ores
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, OreGen.DARK_IRON_ORE_SMALL_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, OreGen.DARK_IRON_ORE_LARGE_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, OreGen.DARK_IRON_ORE_BURIED_PLACED_KEY);
        // Nether Ores

        BiomeModifications.addFeature(BiomeSelectors.foundInTheNether(), class_2893.class_2895.field_13176, OreGen.NETHER_DARK_IRON_ORE_PLACED_KEY);

    }
}

/*
 * Registers placed ore and meteorite features with Fabric's BiomeModifications so they generate in
 * matching biomes. register does nothing until called, so the mod's setup code must invoke it
 * before worlds generate. Each call pairs a biome selector, a generation step and a placed-feature
 * key taken from OreGen. Most entries target every overworld biome in the UNDERGROUND_ORES step.
 * The meteorite feature is limited to biomes tagged HAS_METEORITE and runs in
 * UNDERGROUND_DECORATION, and one dark iron variant goes only to nether biomes.
 */
package com.tortatra.fabric.worldgen;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.soldato.util.tags.ModBiomeTags;
import net.soldato.worldgen.OreGen;

public class OreGeneration {

    public static void register() {
        // Silver gets three separate placements, small, large and buried, in every overworld
        // biome.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, OreGen.SILVER_ORE_SMALL_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, OreGen.SILVER_ORE_LARGE_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, OreGen.SILVER_ORE_BURIED_PLACED_KEY);

        // Meteorite ore repeats the silver pattern with its own three keys.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, OreGen.METEORITE_ORE_SMALL_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, OreGen.METEORITE_ORE_LARGE_PLACED_KEY);
        // The meteorite feature added next is filtered by biome tag, not by dimension.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, OreGen.METEORITE_ORE_BURIED_PLACED_KEY);

        // meteorites
        BiomeModifications.addFeature(BiomeSelectors.tag(ModBiomeTags.HAS_METEORITE),
                GenerationStep.Decoration.UNDERGROUND_DECORATION, OreGen.METEORITE_PLACED_KEY);

        // Overworld Ores
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), GenerationStep.Decoration.UNDERGROUND_ORES, OreGen.DARK_IRON_ORE_SMALL_PLACED_KEY);
        // Dark iron follows the same small, large and buried pattern in the overworld.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), GenerationStep.Decoration.UNDERGROUND_ORES, OreGen.DARK_IRON_ORE_LARGE_PLACED_KEY);
        // Only the nether variant below uses foundInTheNether instead of the overworld selector.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), GenerationStep.Decoration.UNDERGROUND_ORES, OreGen.DARK_IRON_ORE_BURIED_PLACED_KEY);
        // Nether Ores

        BiomeModifications.addFeature(BiomeSelectors.foundInTheNether(), GenerationStep.Decoration.UNDERGROUND_ORES, OreGen.NETHER_DARK_IRON_ORE_PLACED_KEY);

    }
}

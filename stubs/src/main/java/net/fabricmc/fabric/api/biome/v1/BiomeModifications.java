// Stand-in for Fabric API's BiomeModifications: records each feature added to the selected biomes.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeModifications {
    public static final List<Addition> ADDED = new ArrayList<>();

    public record Addition(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
        @Override
        public String toString() {
            return feature.location() + " at " + step;
        }
    }

    public static void addFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
        // This only records the addition, while Fabric API places the feature into each matching
        // biome.
        ADDED.add(new Addition(selector, step, feature));
    }
}

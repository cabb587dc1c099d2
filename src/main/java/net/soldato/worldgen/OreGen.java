/*
 * Builds resource keys for eleven placed features in the soldato namespace. Creating a key only
 * names a feature and registers nothing. GameplayTest checks that biome modifications add exactly
 * these eleven: three sizes each of silver, meteorite and dark iron ore in overworld biomes,
 * nether dark iron ore in the nether, and meteorite_placed as decoration.
 */
package net.soldato.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class OreGen {
    /**
     * Each of the three overworld ores comes in small, large and buried variants, giving nine of
     * the eleven keys.
     */
    public static final ResourceKey<PlacedFeature> SILVER_ORE_SMALL_PLACED_KEY = key("silver_ore_small_placed");
    public static final ResourceKey<PlacedFeature> SILVER_ORE_LARGE_PLACED_KEY = key("silver_ore_large_placed");
    public static final ResourceKey<PlacedFeature> SILVER_ORE_BURIED_PLACED_KEY = key("silver_ore_buried_placed");
    public static final ResourceKey<PlacedFeature> METEORITE_ORE_SMALL_PLACED_KEY = key("meteorite_ore_small_placed");
    public static final ResourceKey<PlacedFeature> METEORITE_ORE_LARGE_PLACED_KEY = key("meteorite_ore_large_placed");
    public static final ResourceKey<PlacedFeature> METEORITE_ORE_BURIED_PLACED_KEY = key("meteorite_ore_buried_placed");
    /**
     * The one key without an ore size; the test expects it as underground decoration in plains
     * only.
     */
    public static final ResourceKey<PlacedFeature> METEORITE_PLACED_KEY = key("meteorite_placed");
    public static final ResourceKey<PlacedFeature> DARK_IRON_ORE_SMALL_PLACED_KEY = key("dark_iron_ore_small_placed");
    public static final ResourceKey<PlacedFeature> DARK_IRON_ORE_LARGE_PLACED_KEY = key("dark_iron_ore_large_placed");
    public static final ResourceKey<PlacedFeature> DARK_IRON_ORE_BURIED_PLACED_KEY = key("dark_iron_ore_buried_placed");
    /**
     * The only nether key; the test expects it in nether_wastes and not in the overworld biomes.
     */
    public static final ResourceKey<PlacedFeature> NETHER_DARK_IRON_ORE_PLACED_KEY = key("nether_dark_iron_ore_placed");

    /**
     * Example: key("silver_ore_small_placed") gives soldato:silver_ore_small_placed in the placed
     * feature registry.
     */
    private static ResourceKey<PlacedFeature> key(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, ResourceLocation.fromNamespaceAndPath("soldato", name));
    }
}

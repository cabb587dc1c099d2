/*
 * Holds the key of the biome tag soldato:has_meteorite; which biomes belong to it is set by tag
 * data, not by this code.
 */
package net.soldato.util.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public class ModBiomeTags {
    public static final TagKey<Biome> HAS_METEORITE = TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("soldato", "has_meteorite"));
}

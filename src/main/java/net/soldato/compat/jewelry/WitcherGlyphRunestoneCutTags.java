/*
 * Tag keys in the gem cut registry that name the glyph and runestone cut groups filled by
 * WitcherGlyphRunestoneCutTagGenerator.
 */
package net.soldato.compat.jewelry;

import net.jewelry.gems.GemCut;
import net.jewelry.gems.GemCutRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class WitcherGlyphRunestoneCutTags {

    public static final TagKey<GemCut> GLYPH_CUTS = TagKey.create(
            GemCutRegistry.KEY,
            ResourceLocation.fromNamespaceAndPath("soldato", "glyph_cuts"));
    public static final TagKey<GemCut> RUNESTONE_CUTS = TagKey.create(
            GemCutRegistry.KEY,
            ResourceLocation.fromNamespaceAndPath("soldato", "runestone_cuts"));
}

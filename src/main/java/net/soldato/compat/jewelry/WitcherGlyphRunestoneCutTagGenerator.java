/*
 * Generates the two soldato gem-cut tags from the WitcherGlyphRunestoneCuts list. Each cut goes
 * into the glyph tag or the runestone tag according to its glyph flag.
 */
package net.soldato.compat.jewelry;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.jewelry.api.datagen.GemCutTagGenerator;
import net.minecraft.core.HolderLookup;

public class WitcherGlyphRunestoneCutTagGenerator extends GemCutTagGenerator {

    public WitcherGlyphRunestoneCutTagGenerator(FabricDataOutput output,
                                                CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void configure(HolderLookup.Provider wrapperLookup) {
        var glyphCuts = getOrCreateTagBuilder(WitcherGlyphRunestoneCutTags.GLYPH_CUTS);
        var runestoneCuts = getOrCreateTagBuilder(WitcherGlyphRunestoneCutTags.RUNESTONE_CUTS);

        // Each cut lands in exactly one tag: glyph() true goes to GLYPH_CUTS, anything else to
        // RUNESTONE_CUTS. Optional entries let the tag load even if a listed cut is not
        // registered.
        for (var cut : WitcherGlyphRunestoneCuts.CUTS) {
            if (cut.glyph()) {
                glyphCuts.addOptional(cut.id());
            } else {
                runestoneCuts.addOptional(cut.id());
            }
        }

        // Restrict both tags to the cuts added above.
        restrict(WitcherGlyphRunestoneCutTags.GLYPH_CUTS);
        restrict(WitcherGlyphRunestoneCutTags.RUNESTONE_CUTS);
    }
}

package net.soldato.compat.jewelry;

import net.spell_engine.Platform;
import net.soldato.WitcherClassMod;

/**
 * Decides whether the optional Jewelry compat paths run: Jewelry must be present and the
 * matching feature toggle must be on.
 */
public class JewelrySocketFeature {

    private static final String JEWELRY_MOD_ID = "jewelry";

    /** True when Jewelry should be treated as present (loaded, or a development environment). */
    public static boolean isJewelryPresent() {
        return Platform.util().isModLoaded(JEWELRY_MOD_ID)
                || Platform.util().isDevelopmentEnvironment();
    }

    /** True when Jewelry is present and glyphs are enabled. */
    public static boolean glyphsActive() {
        return isJewelryPresent() && WitcherClassMod.featuresConfig.value.glyphs;
    }

    /** True when Jewelry is present and runestones are enabled. */
    public static boolean runestonesActive() {
        return isJewelryPresent() && WitcherClassMod.featuresConfig.value.runestones;
    }
}

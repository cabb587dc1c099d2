/*
 * Starts the mods with glyphs turned off and runestones on in features.json, then checks which
 * soldato items are registered and what the witcher tab lists.
 */
package net.soldato;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class GlyphToggleTest {
    @Test
    void glyphsOffRegistersOnlyRunestonesAndTheSentinel() {
        TestGame.start(Map.of("features.json", "{\"glyphs\": false, \"runestones\": true}"));

        // All three glyph tiers are missing, while the three runestone tiers and
        // cut_table_sentinel are still registered.
        assertEquals(List.of(false, false, false, true, true, true, true), List.of("lesser_glyph_of_infusion", "glyph", "greater_glyph",
                "lesser_runestone", "runestone", "greater_runestone", "cut_table_sentinel").stream()
                .map(name -> BuiltInRegistries.ITEM.containsKey(ResourceLocation.fromNamespaceAndPath("soldato", name))).toList());
        CreativeModeTab witcher = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath("soldato", "witcher"));
        // The display parameters get a null registry access, and the tab lists only the lesser
        // runestone because the lesser glyph no longer exists.
        witcher.buildContents(new CreativeModeTab.ItemDisplayParameters(null));
        assertEquals(List.of("soldato:lesser_runestone"), witcher.getDisplayItems().stream()
                .map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).toString()).toList());
    }
}

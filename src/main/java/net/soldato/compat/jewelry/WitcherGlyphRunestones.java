/*
 * Declares the six uncut glyph and runestone items, three tiers of each, and registers them with
 * the game when the jewelry library is present. Each static Entry constant is made through a glyph
 * or runestone factory that also appends it to the shared entries list, so the list holds them in
 * declaration order. register() walks that list and registers only entries whose kind is switched
 * on in JewelrySocketFeature, then registers the cut-table sentinel regardless of those switches
 * and adds a listener that puts the flagged entries into the Witcher item group. Items are built
 * lazily through memoized suppliers, so each entry creates its Item once.
 */
package net.soldato.compat.jewelry;

import com.google.common.base.Suppliers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.spell_engine.PlatformEvents;
import net.soldato.item.WitcherGroup;

public class WitcherGlyphRunestones {

    /**
     * Declared before the Entry constants further down so it is already initialized when their
     * factories append to it; declared after them, it would still be null at that point.
     */
    public static final List<Entry> entries = new ArrayList<>();

    public static final class Entry {
        private final String name;
        private final String translatedName;
        private final boolean glyph;
        private final boolean showInItemGroup;
        private final String tooltipKey;
        private final Supplier<Item> item;

        private Entry(String name, String translatedName, boolean glyph, boolean showInItemGroup, String tooltipKey) {
            this.name = name;
            this.translatedName = translatedName;
            this.glyph = glyph;
            this.showInItemGroup = showInItemGroup;
            this.tooltipKey = tooltipKey;
            // Memoized so registration and the item group get the same Item instance; nothing is
            // constructed until the first get.
            this.item = Suppliers.memoize(() -> new InfusionGemItem(new Item.Properties().rarity(rarityFor(name)), tooltipKey));
        }

        /**
         * Checks substrings in this order, so lesser wins over glyph: lesser_glyph_of_infusion is
         * COMMON, greater_glyph and greater_runestone are RARE, glyph is UNCOMMON, and runestone
         * falls through to COMMON.
         */
        private static net.minecraft.world.item.Rarity rarityFor(String name) {
            if (name.contains("lesser")) return net.minecraft.world.item.Rarity.COMMON;
            if (name.contains("greater")) return net.minecraft.world.item.Rarity.RARE;
            if (name.contains("glyph")) return net.minecraft.world.item.Rarity.UNCOMMON;
            return net.minecraft.world.item.Rarity.COMMON;
        }

        public ResourceLocation id() {
            return ResourceLocation.fromNamespaceAndPath("soldato", this.name);
        }

        public String name() {
            return name;
        }

        public String translatedName() {
            return translatedName;
        }

        public Supplier<Item> item() {
            return item;
        }

        public boolean isGlyph() {
            return glyph;
        }

        public boolean showInItemGroup() {
            return showInItemGroup;
        }

        public String tooltipKey() {
            return tooltipKey;
        }
    }

    private static final class InfusionGemItem extends net.jewelry.gems.GemItem {
        private final String tooltipKey;

        private InfusionGemItem(Item.Properties settings, String tooltipKey) {
            super(settings);
            this.tooltipKey = tooltipKey;
        }

        @Override
        public void appendHoverText(ItemStack stack, net.minecraft.world.item.Item.TooltipContext context, List<net.minecraft.network.chat.Component> tooltip, net.minecraft.world.item.TooltipFlag type) {
            super.appendHoverText(stack, context, tooltip, type);
            // Entries made without a tooltip key, all except the two lesser ones, show only the
            // base tooltip.
            if (tooltipKey == null) {
                return;
            }
            // The hint is only shown while the gem has not been cut yet
            if (net.jewelry.gems.GemCut.of(stack).isPresent()) {
                return;
            }
            tooltip.add(net.minecraft.network.chat.Component.translatable(tooltipKey).withStyle(net.minecraft.ChatFormatting.GRAY));
        }
    }

    /**
     * Shorthand for a glyph hidden from the item group and without a tooltip key; the runestone
     * shorthand below does the same.
     */
    private static Entry glyph(String name, String translatedName) {
        return glyph(name, translatedName, false, null);
    }

    private static Entry glyph(String name, String translatedName, boolean showInItemGroup, String tooltipKey) {
        var entry = new Entry(name, translatedName, true, showInItemGroup, tooltipKey);
        entries.add(entry);
        return entry;
    }

    private static Entry runestone(String name, String translatedName) {
        return runestone(name, translatedName, false, null);
    }

    private static Entry runestone(String name, String translatedName, boolean showInItemGroup, String tooltipKey) {
        var entry = new Entry(name, translatedName, false, showInItemGroup, tooltipKey);
        entries.add(entry);
        return entry;
    }

    /**
     * The key resolves to item.soldato.lesser_glyph_of_infusion.tooltip; only this glyph and the
     * lesser runestone are listed in the item group and carry a hint.
     */
    public static final Entry LESSER_GLYPH_OF_INFUSION = glyph("lesser_glyph_of_infusion", "Lesser Glyph of Infusion", true,
            ResourceLocation.fromNamespaceAndPath("soldato", "lesser_glyph_of_infusion").toLanguageKey("item") + ".tooltip");

    public static final Entry GLYPH = glyph("glyph", "Glyph");
    public static final Entry GREATER_GLYPH = glyph("greater_glyph", "Greater Glyph");

    public static final Entry LESSER_RUNESTONE = runestone("lesser_runestone", "Lesser Runestone", true,
            ResourceLocation.fromNamespaceAndPath("soldato", "lesser_runestone").toLanguageKey("item") + ".tooltip");
    public static final Entry RUNESTONE = runestone("runestone", "Runestone");
    public static final Entry GREATER_RUNESTONE = runestone("greater_runestone", "Greater Runestone");

    /**
     * Plain GemItem with default properties, used by WitcherGlyphRunestoneCuts as the item for
     * every cut.
     */
    private static final Supplier<Item> CUT_TABLE_SENTINEL = Suppliers.memoize(() -> new net.jewelry.gems.GemItem(new Item.Properties()));

    public static ResourceLocation cutTableSentinelId() {
        return ResourceLocation.fromNamespaceAndPath("soldato", "cut_table_sentinel");
    }

    public static Item cutTableSentinel() {
        return CUT_TABLE_SENTINEL.get();
    }

    public static void register() {
        // Without the jewelry library nothing is registered, not even the sentinel, and no group
        // listener is added.
        if (!JewelrySocketFeature.isJewelryPresent()) {
            return;
        }

        for (var entry : entries) {
            // Glyph entries follow glyphsActive and runestone entries follow runestonesActive, so
            // each kind can be switched off on its own.
            boolean enabled = entry.isGlyph() ? JewelrySocketFeature.glyphsActive() : JewelrySocketFeature.runestonesActive();
            if (enabled) {
                Registry.register(BuiltInRegistries.ITEM, entry.id(), entry.item().get());
            }
        }
        // Registered outside the loop, so it is present even when both kinds are disabled.
        Registry.register(BuiltInRegistries.ITEM, cutTableSentinelId(), cutTableSentinel());

        PlatformEvents.onItemGroupModify(WitcherGroup.WITCHER_KEY, (content, context) -> {
            for (var entry : entries) {
                if (!entry.showInItemGroup()) {
                    continue;
                }
                // Applies the same check as registration before adding an entry to the group.
                boolean enabled = entry.isGlyph() ? JewelrySocketFeature.glyphsActive() : JewelrySocketFeature.runestonesActive();
                if (enabled) {
                    content.accept(entry.item().get());
                }
            }
        });
    }
}

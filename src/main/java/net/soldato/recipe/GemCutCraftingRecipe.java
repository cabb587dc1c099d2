/*
 * A custom crafting recipe. Both matches() and craft() go through resolve(), which keeps the
 * grid's non-empty stacks and tries each one as base, with the other as catalyst, against an
 * infusion map built once from WitcherGlyphRunestoneCuts.CUTS. The base must not carry a cut yet.
 * craft() then looks up the cut holder through GemCutUpgradeRecipe.resolveCut and sets it as the
 * CUT component on a new stack. When the jewelry mod is absent, nothing matches and craft returns
 * an empty stack.
 */
package net.soldato.recipe;

import com.google.common.base.Suppliers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.jewelry.gems.GemComponents;
import net.jewelry.gems.GemCut;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.soldato.compat.jewelry.JewelrySocketFeature;
import net.soldato.compat.jewelry.WitcherGlyphRunestoneCuts;

/**
 * Infusion recipe: one uncut glyph/runestone and the catalyst of a cut family craft that
 * glyph/runestone carrying the family's cut of its tier.
 */
public class GemCutCraftingRecipe extends CustomRecipe {

    /**
     * Counts occupied slots, not items; stack sizes are never checked.
     */
    private static final int REQUIRED_INPUTS = 2;

    /** An uncut base item and the catalyst that infuses it. */
    public record Key(Item baseItem, Item catalyst) {}

    /** Cut family (id path without tier prefix and glyph/runestone suffix) -> catalyst. */
    private static final Map<String, Item> CATALYSTS = Map.ofEntries(
            Map.entry("aard", Items.FEATHER),
            Map.entry("axii", Items.AMETHYST_SHARD),
            Map.entry("igni", Items.BLAZE_POWDER),
            Map.entry("quen", Items.GLOWSTONE_DUST),
            Map.entry("yrden", Items.ENDER_PEARL),
            Map.entry("dazhbog", Items.MAGMA_CREAM),
            Map.entry("chernobog", Items.IRON_INGOT),
            Map.entry("stribog", Items.SLIME_BALL),
            Map.entry("svarog", Items.FLINT),
            Map.entry("triglav", Items.QUARTZ),
            Map.entry("perun", Items.SUGAR),
            Map.entry("veles", Items.LAPIS_LAZULI),
            Map.entry("morana", Items.SPIDER_EYE),
            Map.entry("zoria", Items.SNOWBALL),
            Map.entry("devana", Items.REDSTONE));

    /** Base item + catalyst -> cut id, one key per cut. */
    private static final Supplier<Map<Key, ResourceLocation>> ENTRIES =
            Suppliers.memoize(GemCutCraftingRecipe::buildEntries);

    /**
     * Holds no state beyond the category; every lookup goes through the shared static map.
     */
    public GemCutCraftingRecipe(CraftingBookCategory category) {
        super(category);
    }

    /** The infusion map: base item + catalyst -> the cut id it crafts. */
    public static Map<Key, ResourceLocation> entries() {
        // Guava's memoize builds the map on the first call and returns that same map afterwards,
        // so CUTS and itemForCut are first read here rather than when the class loads.
        return ENTRIES.get();
    }

    private static Map<Key, ResourceLocation> buildEntries() {
        Map<Key, ResourceLocation> map = new LinkedHashMap<>();
        for (WitcherGlyphRunestoneCuts.CutEntry entry : WitcherGlyphRunestoneCuts.CUTS) {
            ResourceLocation id = entry.id();
            // Strips one tier prefix and one type suffix. For example, lesser_aard_glyph becomes
            // aard_glyph and then aard, and greater_devana_runestone becomes devana.
            String family = id.getPath().replaceFirst("^(lesser|greater)_", "").replaceFirst("_(glyph|runestone)$", "");
            // A family missing from CATALYSTS gives a null catalyst, and a stack's item is never
            // null, so that key never matches. Two cuts that share a base item and catalyst would
            // keep only the later cut.
            map.put(new Key(GemCutUpgradeRecipe.itemForCut(id), CATALYSTS.get(family)), id);
        }
        return map;
    }

    /** The cut a grid of exactly one uncut base item and its catalyst crafts, else {@code null}. */
    private static ResourceLocation resolve(CraftingInput input) {
        // Empty slots are dropped, so the two items can sit anywhere in the grid.
        List<ItemStack> stacks = input.items().stream().filter(stack -> !stack.isEmpty()).toList();
        // One or three or more occupied slots means no match.
        if (stacks.size() != REQUIRED_INPUTS) {
            return null;
        }
        // With i = 0 the first stack is the base and the second the catalyst; with i = 1 they
        // swap, so slot order does not matter.
        for (int i = 0; i < REQUIRED_INPUTS; i++) {
            ItemStack base = stacks.get(i);
            ResourceLocation cutId = entries().get(new Key(base.getItem(), stacks.get(1 - i).getItem()));
            // GemCut.of returns an Optional; a base that already carries a cut is skipped, and the
            // other order is tried.
            if (cutId != null && GemCut.of(base).isEmpty()) {
                return cutId;
            }
        }
        return null;
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        // Returning early skips resolve, so gem cut components are never read without the jewelry
        // mod.
        if (!JewelrySocketFeature.isJewelryPresent()) {
            return false;
        }
        return resolve(input) != null;
    }

    @Override
    public ItemStack craft(CraftingInput input, HolderLookup.Provider registries) {
        if (!JewelrySocketFeature.isJewelryPresent()) {
            return ItemStack.EMPTY;
        }
        ResourceLocation cutId = resolve(input);
        // A resolved id whose cut cannot be found in the registries gives null, and the craft
        // yields an empty stack.
        Holder<GemCut> cutHolder = cutId == null ? null : GemCutUpgradeRecipe.resolveCut(cutId, registries);
        if (cutHolder == null) {
            return ItemStack.EMPTY;
        }
        // The key's base item came from itemForCut with the same cut id, so the result is the base
        // item again, now carrying the cut. For example, lesser_glyph_of_infusion plus feather
        // gives lesser_glyph_of_infusion with cut lesser_aard_glyph.
        ItemStack result = new ItemStack(GemCutUpgradeRecipe.itemForCut(cutId));
        result.set(GemComponents.CUT, cutHolder);
        return result;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // Any grid of two or more cells fits, including 1x2 and 2x1; a 1x1 grid gives 1, which is
        // less than 2.
        return width * height >= REQUIRED_INPUTS;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        // Must return the serializer registered in WitcherRecipes for this recipe type.
        return WitcherRecipes.GEM_CUT_CRAFTING_SERIALIZER;
    }
}

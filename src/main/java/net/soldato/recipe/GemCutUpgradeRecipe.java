package net.soldato.recipe;

import com.google.common.base.Suppliers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.jewelry.gems.GemComponents;
import net.jewelry.gems.GemCut;
import net.jewelry.gems.GemCutRegistry;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.soldato.WitcherClassMod;
import net.soldato.compat.jewelry.JewelrySocketFeature;
import net.soldato.compat.jewelry.WitcherGlyphRunestoneCuts;
import net.soldato.compat.jewelry.WitcherGlyphRunestones;

/**
 * Tier-upgrade recipe: four identical glyphs/runestones fuse into one item of the
 * next tier. If all four carry the same gem <i>cut</i> and that cut has a next-tier
 * counterpart, the result carries the next-tier cut; otherwise it has no cut.
 * <ul>
 *   <li>lesser glyph of infusion -> glyph -> greater glyph,</li>
 *   <li>lesser runestone -> runestone -> greater runestone.</li>
 * </ul>
 */
public class GemCutUpgradeRecipe extends CustomRecipe {

    private static final int REQUIRED_INPUTS = 4;

    /** Base item (glyph/runestone) -> next-tier item. Greater items upgrade no further. */
    private static final Supplier<Map<Item, Item>> NEXT_TIER_ITEM = Suppliers.memoize(() -> Map.of(
            WitcherGlyphRunestones.LESSER_GLYPH_OF_INFUSION.item().get(), WitcherGlyphRunestones.GLYPH.item().get(),
            WitcherGlyphRunestones.GLYPH.item().get(), WitcherGlyphRunestones.GREATER_GLYPH.item().get(),
            WitcherGlyphRunestones.LESSER_RUNESTONE.item().get(), WitcherGlyphRunestones.RUNESTONE.item().get(),
            WitcherGlyphRunestones.RUNESTONE.item().get(), WitcherGlyphRunestones.GREATER_RUNESTONE.item().get()));

    /** Source cut id -> next-tier cut id. */
    private static final Supplier<Map<ResourceLocation, ResourceLocation>> NEXT_TIER_CUT =
            Suppliers.memoize(GemCutUpgradeRecipe::buildTierMap);

    /** Cut id -> the base item each registered cut sockets onto. */
    private static final Supplier<Map<ResourceLocation, Item>> CUT_ITEM =
            Suppliers.memoize(GemCutUpgradeRecipe::buildCutItemMap);

    public GemCutUpgradeRecipe(CraftingBookCategory category) {
        super(category);
    }

    /** The tier-upgrade map: lower-tier cut id -> next-tier cut id (for the crafting recipe). */
    public static Map<ResourceLocation, ResourceLocation> tierUpgrades() {
        return NEXT_TIER_CUT.get();
    }

    /** The base item a registered cut sockets onto, or {@code null} if unknown. */
    public static Item itemForCut(ResourceLocation cutId) {
        return CUT_ITEM.get().get(cutId);
    }

    /**
     * Builds the cut id -> base item map from {@link WitcherGlyphRunestoneCuts}, choosing
     * the item by the cut's tier prefix and whether it is a glyph cut.
     */
    private static Map<ResourceLocation, Item> buildCutItemMap() {
        Map<ResourceLocation, Item> map = new HashMap<>();
        for (WitcherGlyphRunestoneCuts.CutEntry entry : WitcherGlyphRunestoneCuts.CUTS) {
            ResourceLocation id = entry.id();
            String path = id.getPath();
            Item item;
            if (path.startsWith("lesser_")) {
                item = entry.glyph()
                        ? WitcherGlyphRunestones.LESSER_GLYPH_OF_INFUSION.item().get()
                        : WitcherGlyphRunestones.LESSER_RUNESTONE.item().get();
            } else if (path.startsWith("greater_")) {
                item = entry.glyph()
                        ? WitcherGlyphRunestones.GREATER_GLYPH.item().get()
                        : WitcherGlyphRunestones.GREATER_RUNESTONE.item().get();
            } else {
                item = entry.glyph()
                        ? WitcherGlyphRunestones.GLYPH.item().get()
                        : WitcherGlyphRunestones.RUNESTONE.item().get();
            }
            map.put(id, item);
        }
        return map;
    }

    /**
     * Builds the upgrade map by grouping cuts by their base (tier-stripped) key —
     * {@code lesser_add_2_damage} and {@code add_2_damage} share base {@code add_2_damage}.
     * For each group: lesser -> normal when both exist, and normal -> greater when both exist.
     *
     * <p>Every grouped upgrade is also recomputed by plain string surgery on the id
     * (see {@link #deriveByStringSurgery}); any disagreement is
     * {@link WitcherClassMod#LOGGER logged} as a warning.
     */
    private static Map<ResourceLocation, ResourceLocation> buildTierMap() {
        Map<String, ResourceLocation[]> grouped = new LinkedHashMap<>(); // base -> [lesser, normal, greater]
        for (WitcherGlyphRunestoneCuts.CutEntry entry : WitcherGlyphRunestoneCuts.CUTS) {
            ResourceLocation id = entry.id();
            String path = id.getPath();
            String base;
            int tier;
            if (path.startsWith("lesser_")) {
                base = path.substring("lesser_".length());
                tier = 0;
            } else if (path.startsWith("greater_")) {
                base = path.substring("greater_".length());
                tier = 2;
            } else {
                base = path;
                tier = 1;
            }
            grouped.computeIfAbsent(base, k -> new ResourceLocation[3])[tier] = id;
        }

        Map<ResourceLocation, ResourceLocation> map = new HashMap<>();
        for (ResourceLocation[] tiers : grouped.values()) {
            if (tiers[0] != null && tiers[1] != null) {
                map.put(tiers[0], tiers[1]);
            }
            if (tiers[1] != null && tiers[2] != null) {
                map.put(tiers[1], tiers[2]);
            }
        }

        // Cross-check each grouped upgrade against the string-derived one.
        Set<ResourceLocation> knownIds = new HashSet<>();
        for (WitcherGlyphRunestoneCuts.CutEntry entry : WitcherGlyphRunestoneCuts.CUTS) {
            knownIds.add(entry.id());
        }
        for (Map.Entry<ResourceLocation, ResourceLocation> entry : map.entrySet()) {
            ResourceLocation derived = deriveByStringSurgery(entry.getKey(), knownIds);
            if (derived == null || !derived.equals(entry.getValue())) {
                WitcherClassMod.LOGGER.warn(
                        "Gem cut tier map mismatch for {}: grouped -> {}, string-derived -> {}",
                        entry.getKey(), entry.getValue(), derived);
            }
        }
        return map;
    }

    /**
     * Derives the next-tier id of a cut by string surgery: a {@code lesser_} id maps to
     * the id with that prefix stripped, a bare id maps to {@code greater_} + id, and a
     * {@code greater_} id has no next tier. Returns {@code null} if there is no next tier
     * or the derived id isn't a known cut.
     */
    private static ResourceLocation deriveByStringSurgery(ResourceLocation source, Set<ResourceLocation> knownIds) {
        String path = source.getPath();
        ResourceLocation candidate;
        if (path.startsWith("lesser_")) {
            candidate = ResourceLocation.fromNamespaceAndPath(
                    source.getNamespace(), path.substring("lesser_".length()));
        } else if (path.startsWith("greater_")) {
            return null;
        } else {
            candidate = ResourceLocation.fromNamespaceAndPath(
                    source.getNamespace(), "greater_" + path);
        }
        return knownIds.contains(candidate) ? candidate : null;
    }

    /** The upgraded item and, if any, the next-tier cut it should carry. */
    private record Resolution(Item resultItem, ResourceLocation nextCutId) {}

    private static Resolution resolve(CraftingInput input) {
        Item common = null;
        Holder<GemCut> commonCut = null;
        boolean cutMismatch = false;
        int matched = 0;
        for (ItemStack stack : input.items()) {
            if (stack.isEmpty()) {
                continue;
            }
            if (++matched > REQUIRED_INPUTS) {
                return null;
            }
            if (common == null) {
                common = stack.getItem();
            } else if (common != stack.getItem()) {
                return null;
            }
            Holder<GemCut> cut = GemCut.of(stack).orElse(null);
            if (cut == null) {
                cutMismatch = true;
            } else if (commonCut == null) {
                commonCut = cut;
            } else if (!commonCut.equals(cut)) {
                cutMismatch = true;
            }
        }
        if (matched != REQUIRED_INPUTS || common == null) {
            return null;
        }
        Item nextItem = NEXT_TIER_ITEM.get().get(common);
        if (nextItem == null) {
            return null; // greater tier or a non-upgradeable item
        }
        if (cutMismatch || commonCut == null) {
            return new Resolution(nextItem, null); // inputs were not a same-cut set
        }
        ResourceLocation cutId = GemCut.idOf(commonCut).orElse(null);
        if (cutId == null) {
            return new Resolution(nextItem, null);
        }
        return new Resolution(nextItem, NEXT_TIER_CUT.get().get(cutId)); // null if the cut has no next tier
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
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
        Resolution res = resolve(input);
        if (res == null) {
            return ItemStack.EMPTY;
        }
        ItemStack result = new ItemStack(res.resultItem());
        if (res.nextCutId() != null) {
            Holder<GemCut> cutHolder = resolveCut(res.nextCutId(), registries);
            if (cutHolder != null) {
                result.set(GemComponents.CUT, cutHolder);
            }
        }
        return result;
    }

    static Holder<GemCut> resolveCut(ResourceLocation cutId, HolderLookup.Provider registries) {
        return GemCutRegistry.from(registries)
                .flatMap(registry -> registry.get(ResourceKey.create(GemCutRegistry.KEY, cutId)))
                .orElse(null);
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return width * height >= REQUIRED_INPUTS;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return WitcherRecipes.GEM_CUT_UPGRADE_SERIALIZER;
    }
}

/*
 * Registers the glyph/runestone infusion EMI category and fills it with display recipes built from
 * the crafting and tier-upgrade tables of the recipe classes. Registration runs only when Jewelry
 * counts as present, a client level is loaded and gem cuts are enabled for that level. Cut holders
 * are looked up in that level's registry. Both recipe display classes read the static CATEGORY
 * assigned here, so they depend on register having passed its guards. Each table entry is handled
 * on its own: missing cuts or items are logged and skipped, and exceptions are caught. A summary
 * of registered versus attempted counts is logged at the end.
 */
package net.soldato.compat.emi;

import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.recipe.EmiRecipeSorting;
import dev.emi.emi.api.stack.EmiStack;

import java.util.Map;

import net.jewelry.gems.GemCut;
import net.jewelry.gems.GemCutRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.soldato.WitcherClassMod;
import net.soldato.compat.jewelry.JewelrySocketFeature;
import net.soldato.compat.jewelry.WitcherGlyphRunestones;
import net.soldato.recipe.GemCutCraftingRecipe;
import net.soldato.recipe.GemCutUpgradeRecipe;

public class WitcherEmiPlugin implements EmiPlugin {

    public static final ResourceLocation CATEGORY_ID = ResourceLocation.fromNamespaceAndPath(
            "soldato", "glyph_and_runestone_infusion");

    /**
     * These stay null until register passes its guards. ICON serves as both category icons and as
     * the workstation.
     */
    public static EmiStack ICON;
    public static EmiRecipeCategory CATEGORY;

    /**
     * Prefixes the path with a slash, which EMI treats as a synthetic id not backed by a loaded
     * recipe. For example, the path "infusion/x" gives soldato:/infusion/x.
     */
    private static ResourceLocation syntheticId(String path) {
        return ResourceLocation.fromNamespaceAndPath("soldato", "/" + path);
    }

    @Override
    public void register(EmiRegistry registry) {
        if (!JewelrySocketFeature.isJewelryPresent()) {
            return;
        }
        // The cut registry is read from the client level, so with no level loaded nothing is
        // registered.
        ClientLevel world = Minecraft.getInstance().level;
        if (world == null || !GemCutRegistry.isEnabled(world)) {
            return;
        }

        ICON = EmiStack.of(WitcherGlyphRunestones.LESSER_RUNESTONE.item().get());
        CATEGORY = new EmiRecipeCategory(CATEGORY_ID, ICON, ICON,
                EmiRecipeSorting.compareInputThenOutput());
        registry.addCategory(CATEGORY);
        registry.addWorkstation(CATEGORY, ICON);

        registry.addEmiStack(EmiStack.of(WitcherGlyphRunestones.GLYPH.item().get()));
        registry.addEmiStack(EmiStack.of(WitcherGlyphRunestones.GREATER_GLYPH.item().get()));
        registry.addEmiStack(EmiStack.of(WitcherGlyphRunestones.RUNESTONE.item().get()));
        registry.addEmiStack(EmiStack.of(WitcherGlyphRunestones.GREATER_RUNESTONE.item().get()));

        Registry<GemCut> cutRegistry = GemCutRegistry.from(world);

        int infusionAttempted = 0;
        int infusionRegistered = 0;
        for (Map.Entry<GemCutCraftingRecipe.Key, ResourceLocation> entry : GemCutCraftingRecipe.entries().entrySet()) {
            infusionAttempted++;
            try {
                GemCutCraftingRecipe.Key key = entry.getKey();
                ResourceLocation cutId = entry.getValue();
                // A cut id with no registry entry yields null here. The entry is then skipped and
                // counted as attempted but not registered.
                Holder<GemCut> cutEntry = cutRegistry.getHolder(
                        ResourceKey.create(GemCutRegistry.KEY, cutId)).orElse(null);
                if (cutEntry == null) {
                    WitcherClassMod.LOGGER.warn(
                            "EMI: skipping glyph/runestone infusion recipe, cut not found in registry: {}", cutId);
                    continue;
                }
                // The id uses only the cut's path, so cut ns:foo gives soldato:/infusion/foo.
                ResourceLocation recipeId = syntheticId("infusion/" + cutId.getPath());
                registry.addRecipe(new GemCutCraftingEmiRecipe(recipeId, key.baseItem(), key.catalyst(), cutEntry));
                infusionRegistered++;
            } catch (Exception e) {
                WitcherClassMod.LOGGER.error(
                        "Failed to register EMI glyph/runestone infusion recipe for {}", entry.getValue(), e);
            }
        }

        int upgradeAttempted = 0;
        int upgradeRegistered = 0;
        for (Map.Entry<ResourceLocation, ResourceLocation> entry : GemCutUpgradeRecipe.tierUpgrades().entrySet()) {
            upgradeAttempted++;
            try {
                ResourceLocation fromCutId = entry.getKey();
                ResourceLocation toCutId = entry.getValue();
                Holder<GemCut> fromCut = cutRegistry.getHolder(
                        ResourceKey.create(GemCutRegistry.KEY, fromCutId)).orElse(null);
                Holder<GemCut> toCut = cutRegistry.getHolder(
                        ResourceKey.create(GemCutRegistry.KEY, toCutId)).orElse(null);
                // All four lookups must succeed, or the upgrade is skipped with a log line saying
                // which of them were found.
                Item fromItem = GemCutUpgradeRecipe.itemForCut(fromCutId);
                Item toItem = GemCutUpgradeRecipe.itemForCut(toCutId);
                if (fromCut == null || toCut == null || fromItem == null || toItem == null) {
                    WitcherClassMod.LOGGER.warn(
                            "EMI: skipping glyph/runestone upgrade recipe {} -> {}, fromCut={} toCut={} fromItem={} toItem={}",
                            fromCutId, toCutId, fromCut != null, toCut != null, fromItem != null, toItem != null);
                    continue;
                }
                // The id is named after the target cut, so an upgrade to ns:bar gives
                // soldato:/upgrade/bar.
                ResourceLocation recipeId = syntheticId("upgrade/" + toCutId.getPath());
                registry.addRecipe(new GemCutUpgradeEmiRecipe(recipeId, fromItem, fromCut, toItem, toCut));
                upgradeRegistered++;
            } catch (Exception e) {
                WitcherClassMod.LOGGER.error(
                        "Failed to register EMI glyph/runestone upgrade recipe for {}", entry.getValue(), e);
            }
        }

        // For example, with five infusion entries of which one cut is missing, the first pair of
        // figures reads 4/5.
        WitcherClassMod.LOGGER.info(
                "EMI: registered {}/{} glyph/runestone infusion recipes, {}/{} glyph/runestone upgrade recipes",
                infusionRegistered, infusionAttempted, upgradeRegistered, upgradeAttempted);
    }
}

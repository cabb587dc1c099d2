/*
 * Registers two crafting recipe serializers under the "soldato" namespace, each a
 * SimpleCraftingRecipeSerializer that builds its recipe from just a crafting book category.
 * register() must run before the public fields are read; without the jewelry feature it returns
 * early and both fields stay null.
 */
package net.soldato.recipe;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.soldato.compat.jewelry.JewelrySocketFeature;

/**
 * Registration point for the mod's custom recipe serializers. They are registered
 * only when the jewelry mod is present.
 */
public class WitcherRecipes {

    /**
     * GemCutUpgradeRecipe.getSerializer returns this field, so it holds null until register() has
     * run with jewelry present.
     */
    public static RecipeSerializer<GemCutUpgradeRecipe> GEM_CUT_UPGRADE_SERIALIZER;

    public static RecipeSerializer<GemCutCraftingRecipe> GEM_CUT_CRAFTING_SERIALIZER;

    public static void register() {
        if (!JewelrySocketFeature.isJewelryPresent()) {
            return;
        }
        GEM_CUT_UPGRADE_SERIALIZER = Registry.register(
                BuiltInRegistries.RECIPE_SERIALIZER,
                ResourceLocation.fromNamespaceAndPath("soldato", "gem_cut_upgrade"),
                new SimpleCraftingRecipeSerializer<>(GemCutUpgradeRecipe::new));

        GEM_CUT_CRAFTING_SERIALIZER = Registry.register(
                BuiltInRegistries.RECIPE_SERIALIZER,
                ResourceLocation.fromNamespaceAndPath("soldato", "gem_cut_crafting"),
                new SimpleCraftingRecipeSerializer<>(GemCutCraftingRecipe::new));
    }
}

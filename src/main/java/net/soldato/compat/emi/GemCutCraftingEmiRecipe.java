/*
 * Describes one glyph/runestone infusion recipe for EMI, in which a base item plus a catalyst item
 * yields the base item carrying a gem cut component. WitcherEmiPlugin builds one of these for each
 * crafting entry. The slots are drawn as a single row 77 pixels wide and 18 high.
 */
package net.soldato.compat.emi;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import java.util.List;

import net.jewelry.gems.GemComponents;
import net.jewelry.gems.GemCut;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class GemCutCraftingEmiRecipe implements EmiRecipe {

    private final ResourceLocation id;
    private final EmiStack baseInput;
    private final EmiStack catalystInput;
    private final EmiStack output;

    public GemCutCraftingEmiRecipe(ResourceLocation id, Item baseItem, Item catalyst, Holder<GemCut> cut) {
        this.id = id;
        this.baseInput = EmiStack.of(baseItem);
        this.catalystInput = EmiStack.of(catalyst);
        // The output is a fresh stack of the base item with its CUT component set to the given
        // cut, so it differs from the base input only by that component.
        ItemStack outputStack = new ItemStack(baseItem);
        outputStack.set(GemComponents.CUT, cut);
        this.output = EmiStack.of(outputStack);
    }

    @Override
    public EmiRecipeCategory getCategory() {
        // Reads the static category that WitcherEmiPlugin.register assigns before it adds any
        // recipe of this type.
        return WitcherEmiPlugin.CATEGORY;
    }

    @Override
    public ResourceLocation getId() {
        return id;
    }

    @Override
    public List<EmiIngredient> getInputs() {
        return List.of(baseInput, catalystInput);
    }

    @Override
    public List<EmiStack> getOutputs() {
        return List.of(output);
    }

    @Override
    public int getDisplayWidth() {
        // The width is the output slot's x of 59 plus an 18-pixel slot. The height of 18 is one
        // slot row.
        return 77;
    }

    @Override
    public int getDisplayHeight() {
        return 18;
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        // The arrow sits between the catalyst slot, which ends near x=37, and the output slot at
        // x=59.
        widgets.addTexture(EmiTexture.EMPTY_ARROW, 41, 1);
        widgets.addSlot(baseInput, 0, 0);
        widgets.addSlot(catalystInput, 19, 0);
        // recipeContext ties the output slot to this recipe in EMI's interface.
        widgets.addSlot(output, 59, 0).recipeContext(this);
    }
}

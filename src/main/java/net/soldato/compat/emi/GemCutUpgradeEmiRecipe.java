/*
 * Describes one cut tier upgrade for EMI, in which four stacks of an item carrying the lower cut
 * become one stack of an item carrying the next cut. WitcherEmiPlugin builds one for each
 * tier-upgrade mapping and passes the item and cut holder for each side. The bare from-item is
 * listed as the catalyst. The inputs are drawn as a 2-by-2 grid beside an arrow, with the output
 * to the right.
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

public class GemCutUpgradeEmiRecipe implements EmiRecipe {

    private final ResourceLocation id;
    private final EmiStack input;
    private final EmiStack output;
    private final List<EmiIngredient> catalysts;

    public GemCutUpgradeEmiRecipe(ResourceLocation id, Item fromItem, Holder<GemCut> fromCut,
                                  Item toItem, Holder<GemCut> toCut) {
        this.id = id;
        // Both sides set the CUT component on a fresh stack, so the input and output are told
        // apart by cut as well as by item.
        ItemStack inputStack = new ItemStack(fromItem);
        inputStack.set(GemComponents.CUT, fromCut);
        ItemStack outputStack = new ItemStack(toItem);
        outputStack.set(GemComponents.CUT, toCut);
        this.input = EmiStack.of(inputStack);
        this.output = EmiStack.of(outputStack);
        this.catalysts = List.of(EmiStack.of(fromItem));
    }

    @Override
    public EmiRecipeCategory getCategory() {
        return WitcherEmiPlugin.CATEGORY;
    }

    @Override
    public ResourceLocation getId() {
        return id;
    }

    @Override
    public List<EmiIngredient> getInputs() {
        // The same stack appears four times, matching the four grid slots drawn in addWidgets.
        return List.of(input, input, input, input);
    }

    @Override
    public List<EmiIngredient> getCatalysts() {
        return catalysts;
    }

    @Override
    public List<EmiStack> getOutputs() {
        return List.of(output);
    }

    @Override
    public int getDisplayWidth() {
        // The width is the output slot's x of 58 plus an 18-pixel slot. The height covers two slot
        // rows.
        return 76;
    }

    @Override
    public int getDisplayHeight() {
        return 36;
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        widgets.addTexture(EmiTexture.EMPTY_ARROW, 26, 10);
        // Grid cells sit at x 0 and 19 and at y 0 and 19, a 19-pixel step per slot.
        widgets.addSlot(input, 0, 0);
        widgets.addSlot(input, 19, 0);
        widgets.addSlot(input, 0, 19);
        widgets.addSlot(input, 19, 19);
        widgets.addSlot(output, 58, 10).recipeContext(this);
    }
}

// Stand-in for EMI's EmiRecipeCategory.
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.stack.EmiStack;
import java.util.Comparator;
import net.minecraft.resources.ResourceLocation;

public record EmiRecipeCategory(ResourceLocation id, EmiStack icon, EmiStack simplified, Comparator<EmiRecipe> sorter) {
    public ResourceLocation getId() {
        return id;
    }
}

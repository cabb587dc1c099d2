// Stand-in for EMI's EmiRegistry: records what the plugins register.
package dev.emi.emi.api;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EmiRegistry {
    public final List<EmiRecipeCategory> categories = new ArrayList<>();
    public final Map<EmiRecipeCategory, EmiIngredient> workstations = new LinkedHashMap<>();
    public final List<EmiStack> stacks = new ArrayList<>();
    public final List<EmiRecipe> recipes = new ArrayList<>();

    public void addCategory(EmiRecipeCategory category) {
        categories.add(category);
    }

    public void addWorkstation(EmiRecipeCategory category, EmiIngredient workstation) {
        // A later workstation for the same category replaces the earlier one here, while EMI keeps
        // every one.
        workstations.put(category, workstation);
    }

    public void addEmiStack(EmiStack stack) {
        stacks.add(stack);
    }

    public void addRecipe(EmiRecipe recipe) {
        recipes.add(recipe);
    }
}

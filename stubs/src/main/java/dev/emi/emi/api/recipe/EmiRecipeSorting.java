// Stand-in for EMI's EmiRecipeSorting.
package dev.emi.emi.api.recipe;

import java.util.Comparator;

public class EmiRecipeSorting {
    public static Comparator<EmiRecipe> compareInputThenOutput() {
        return Comparator.comparing((EmiRecipe recipe) -> recipe.getInputs().toString())
                .thenComparing(recipe -> recipe.getOutputs().toString());
    }
}

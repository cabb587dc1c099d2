// Stand-in for EMI's EmiIngredient: what a recipe slot accepts.
package dev.emi.emi.api.stack;

public interface EmiIngredient {
}

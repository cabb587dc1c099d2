// Stand-in for EMI's EmiTexture: a part of a GUI texture drawn in a recipe.
package dev.emi.emi.api.render;

public class EmiTexture {
    public static final EmiTexture EMPTY_ARROW = new EmiTexture();
}

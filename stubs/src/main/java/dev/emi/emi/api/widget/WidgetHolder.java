// Stand-in for EMI's WidgetHolder.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;

public interface WidgetHolder {
    void addTexture(EmiTexture texture, int x, int y);

    SlotWidget addSlot(EmiIngredient ingredient, int x, int y);
}

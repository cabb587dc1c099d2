/*
 * Equippable trinket that adds the attribute modifiers held in customAttributes to those the
 * Trinkets base class reports, and can refuse removal. customAttributes may be replaced by the
 * constructor or setConfigurableModifiers, and getModifiers reads it again on each call.
 */
package net.soldato.item;

import com.google.common.collect.Multimap;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.TrinketItem;

import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_9285;

import org.jetbrains.annotations.Nullable;

public class WitcherTrinketItem extends TrinketItem {

    /**
     * Built empty, so getModifiers can iterate it even when no modifiers are supplied.
     */
    private class_9285 customAttributes = class_9285.method_57480().method_57486();

    public WitcherTrinketItem(class_1792.class_1793 settings, @Nullable class_9285 customAttributes) {
        super(settings);

        // Without given modifiers the empty default stays in place
        if(customAttributes != null)
            this.customAttributes = customAttributes;
    }

    @Override
    public Multimap<class_6880<class_1320>, class_1322> getModifiers(class_1799 stack, SlotReference slot, class_1309 entity, class_2960 slotIdentifier) {
        Multimap<class_6880<class_1320>, class_1322> modifiers = super.getModifiers(stack, slot, entity, slotIdentifier);
        // Only comp_2449 and comp_2450 are copied from each entry, and the identifier comes from
        // slotIdentifier. Two entries for one attribute both stay in the multimap.
        for (class_9285.class_9287 entry : customAttributes.comp_2393())
            modifiers.put(entry.comp_2395(), new class_1322(slotIdentifier,
                    entry.comp_2396().comp_2449(), entry.comp_2396().comp_2450()));
        return modifiers;
    }

    public void setConfigurableModifiers(class_9285 component)
    {
        // Later getModifiers calls use the new value.
        this.customAttributes = component;
    }

    @Override
    public boolean canUnequip(class_1799 stack, SlotReference slot, class_1309 entity) {
        boolean isOnCooldown = false;
        // Other entities are never blocked. For a player, removal is blocked only when method_7337
        // is false and method_7904 is true for the stack's item.
        if (entity instanceof class_1657 player)
            isOnCooldown = !player.method_7337() && player.method_7357().method_7904(stack.method_7909());

        // Removal needs both the base rule and this check to allow it.
        return super.canUnequip(stack, slot, entity) && !isOnCooldown;
    }
}

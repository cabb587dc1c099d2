package com.tortatra.fabric.compat.jewelry;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.jewelry.gems.GemCut;
import net.jewelry.items.Group;
import net.minecraft.class_1799;

/**
 * Filters our gem cuts out of the jewelry gems creative tab.
 */
public class JewelryItemGroupCompat {
    public static void init() {
        ItemGroupEvents.modifyEntriesEvent(Group.GEMS_KEY)
            .register((ItemGroupEvents.ModifyEntries) entries -> {
                entries.getDisplayStacks().removeIf(JewelryItemGroupCompat::isOurCut);
                entries.getSearchTabStacks().removeIf(JewelryItemGroupCompat::isOurCut);
            });
    }

    /** Returns true for any stack whose gem cut belongs to the soldato namespace. */
    private static boolean isOurCut(class_1799 stack) {
        return GemCut.of(stack)
                .flatMap(GemCut::idOf)
                .map(id -> id.method_12836().equals("soldato"))
                .orElse(false);
    }
}

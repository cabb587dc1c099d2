package com.tortatra.fabric.compat.jewelry;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.jewelry.gems.GemCut;
import net.jewelry.items.Group;
import net.minecraft.world.item.ItemStack;

/**
 * Filters our gem cuts out of the jewelry gems creative tab.
 */
public class JewelryItemGroupCompat {
    public static void init() {
        ItemGroupEvents.modifyEntriesEvent(Group.GEMS_KEY)
            .register(entries -> {
                entries.getDisplayStacks().removeIf(JewelryItemGroupCompat::isOurCut);
                entries.getSearchTabStacks().removeIf(JewelryItemGroupCompat::isOurCut);
            });
    }

    /** Returns true for any stack whose gem cut belongs to the soldato namespace. */
    private static boolean isOurCut(ItemStack stack) {
        return GemCut.of(stack)
                .flatMap(GemCut::idOf)
                .map(id -> id.getNamespace().equals("soldato"))
                .orElse(false);
    }
}

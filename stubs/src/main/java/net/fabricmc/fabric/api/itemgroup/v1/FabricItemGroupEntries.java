// Stand-in for Fabric API's FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class FabricItemGroupEntries implements CreativeModeTab.Output {
    private final CreativeModeTab.ItemDisplayParameters context;
    private final List<ItemStack> displayStacks = new ArrayList<>();
    private final List<ItemStack> searchTabStacks = new ArrayList<>();

    public FabricItemGroupEntries(CreativeModeTab.ItemDisplayParameters context) {
        this.context = context;
    }

    public CreativeModeTab.ItemDisplayParameters getContext() {
        return context;
    }

    public List<ItemStack> getDisplayStacks() {
        return displayStacks;
    }

    public List<ItemStack> getSearchTabStacks() {
        return searchTabStacks;
    }

    @Override
    public void accept(ItemStack stack) {
        displayStacks.add(stack);
        searchTabStacks.add(stack);
    }
}

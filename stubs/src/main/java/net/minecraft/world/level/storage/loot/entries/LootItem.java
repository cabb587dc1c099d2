// Stand-in for Minecraft's LootItem.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class LootItem extends LootPoolSingletonContainer.Builder<LootItem> {
    final Item name;

    private LootItem(Item name) {
        super("minecraft:item");
        this.name = name;
    }

    public static LootPoolSingletonContainer.Builder<?> lootTableItem(ItemLike item) {
        return new LootItem(item.asItem());
    }
}

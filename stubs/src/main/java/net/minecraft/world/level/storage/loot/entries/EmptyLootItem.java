// Stand-in for Minecraft's EmptyLootItem.
package net.minecraft.world.level.storage.loot.entries;

public class EmptyLootItem extends LootPoolSingletonContainer.Builder<EmptyLootItem> {
    private EmptyLootItem() {
        super("minecraft:empty");
    }

    public static LootPoolSingletonContainer.Builder<?> emptyItem() {
        return new EmptyLootItem();
    }
}

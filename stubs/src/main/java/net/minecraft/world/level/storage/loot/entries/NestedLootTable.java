// Stand-in for Minecraft's NestedLootTable.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * Stores only the key; Minecraft's builder creates a separate entry object.
 */
public class NestedLootTable extends LootPoolSingletonContainer.Builder<NestedLootTable> {
    final ResourceKey<LootTable> value;

    private NestedLootTable(ResourceKey<LootTable> value) {
        super("minecraft:loot_table");
        this.value = value;
    }

    public static LootPoolSingletonContainer.Builder<?> lootTableReference(ResourceKey<LootTable> table) {
        return new NestedLootTable(table);
    }
}

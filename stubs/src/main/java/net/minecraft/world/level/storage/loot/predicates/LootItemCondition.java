// Stand-in for Minecraft's LootItemCondition: a loot check; its builders are written as JSON.
package net.minecraft.world.level.storage.loot.predicates;

public interface LootItemCondition {
    interface Builder {
    }
}

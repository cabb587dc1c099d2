// Stand-in for Minecraft's LootItemCondition: a check before an entry or function applies;
// builders are written as JSON.
package net.minecraft.world.level.storage.loot.predicates;

public interface LootItemCondition {
    interface Builder {
    }
}

// Stand-in for Minecraft's LootItemConditionalFunction; its builders are written as JSON.
package net.minecraft.world.level.storage.loot.functions;

public interface LootItemConditionalFunction {
    interface Builder<T> extends LootItemFunction.Builder {
    }
}

// Stand-in for Minecraft's LootItemConditionalFunction.
package net.minecraft.world.level.storage.loot.functions;

public interface LootItemConditionalFunction {
    /**
     * Unlike Minecraft's builder, this one cannot attach conditions.
     */
    interface Builder<T> extends LootItemFunction.Builder {
    }
}

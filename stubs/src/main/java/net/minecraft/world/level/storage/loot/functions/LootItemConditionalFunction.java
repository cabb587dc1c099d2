// Stand-in for Minecraft's LootItemConditionalFunction; its builder names the function type.
package net.minecraft.world.level.storage.loot.functions;

public abstract class LootItemConditionalFunction implements LootItemFunction {
    public static class Builder<T> implements LootItemFunction.Builder {
        final String function;

        public Builder(String function) {
            this.function = function;
        }
    }
}

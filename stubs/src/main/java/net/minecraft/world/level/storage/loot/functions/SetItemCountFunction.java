// Stand-in for Minecraft's SetItemCountFunction.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record SetItemCountFunction(String function, NumberProvider count) implements LootItemConditionalFunction.Builder<SetItemCountFunction> {
    public static LootItemConditionalFunction.Builder<?> setCount(NumberProvider count) {
        return new SetItemCountFunction("minecraft:set_count", count);
    }
}

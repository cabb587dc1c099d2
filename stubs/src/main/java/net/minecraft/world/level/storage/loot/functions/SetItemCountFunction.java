// Stand-in for Minecraft's SetItemCountFunction: sets the stack count (its own builder).
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction extends LootItemConditionalFunction.Builder<SetItemCountFunction> {
    final NumberProvider count;

    private SetItemCountFunction(NumberProvider count) {
        super("minecraft:set_count");
        this.count = count;
    }

    public static LootItemConditionalFunction.Builder<?> setCount(NumberProvider count) {
        return new SetItemCountFunction(count);
    }
}

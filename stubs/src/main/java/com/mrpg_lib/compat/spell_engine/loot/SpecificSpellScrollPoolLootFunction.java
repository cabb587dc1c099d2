// Stand-in for mrpg_lib's SpecificSpellScrollPoolLootFunction.
package com.mrpg_lib.compat.spell_engine.loot;

import java.util.List;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record SpecificSpellScrollPoolLootFunction(String function, List<String> pools, NumberProvider tierMin, NumberProvider tierMax,
        NumberProvider count, List<?> filters) implements LootItemFunction.Builder {
    public static LootItemFunction.Builder builder(List<String> pools, NumberProvider tierMin, NumberProvider tierMax, NumberProvider count, List<?> filters) {
        return new SpecificSpellScrollPoolLootFunction("mrpg_lib:specific_spell_scroll_pool", pools, tierMin, tierMax, count, filters);
    }
}

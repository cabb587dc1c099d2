// Stand-in for mrpg_lib's SpecificSpellScrollPoolLootFunction: makes a spell scroll from the given
// spell pools, in a tier range (its own builder).
package com.mrpg_lib.compat.spell_engine.loot;

import java.util.List;
import net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SpecificSpellScrollPoolLootFunction extends LootItemConditionalFunction.Builder<SpecificSpellScrollPoolLootFunction> {
    final List<String> pools;
    final NumberProvider tierMin;
    final NumberProvider tierMax;
    final NumberProvider count;
    final List<?> filters;

    private SpecificSpellScrollPoolLootFunction(List<String> pools, NumberProvider tierMin, NumberProvider tierMax, NumberProvider count, List<?> filters) {
        super("mrpg_lib:specific_spell_scroll_pool");
        this.pools = pools;
        this.tierMin = tierMin;
        this.tierMax = tierMax;
        this.count = count;
        this.filters = filters;
    }

    public static LootItemFunction.Builder builder(List<String> pools, NumberProvider tierMin, NumberProvider tierMax, NumberProvider count, List<?> filters) {
        return new SpecificSpellScrollPoolLootFunction(pools, tierMin, tierMax, count, filters);
    }
}

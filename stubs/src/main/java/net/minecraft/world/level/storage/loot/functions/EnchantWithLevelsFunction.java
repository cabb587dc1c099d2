// Stand-in for Minecraft's EnchantWithLevelsFunction.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class EnchantWithLevelsFunction {
    public record Builder(String function, NumberProvider levels) implements LootItemConditionalFunction.Builder<Builder> {
        public Builder(NumberProvider levels) {
            this("minecraft:enchant_with_levels", levels);
        }
    }
}

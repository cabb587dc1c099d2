// Stand-in for Minecraft's EnchantWithLevelsFunction: enchants as a table would at a level.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class EnchantWithLevelsFunction {
    public static class Builder extends LootItemConditionalFunction.Builder<Builder> {
        final NumberProvider levels;

        public Builder(NumberProvider levels) {
            super("minecraft:enchant_with_levels");
            this.levels = levels;
        }
    }
}

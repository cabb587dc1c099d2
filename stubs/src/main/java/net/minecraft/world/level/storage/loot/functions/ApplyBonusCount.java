// Stand-in for Minecraft's ApplyBonusCount: raises the count by an enchantment's level.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public class ApplyBonusCount extends LootItemConditionalFunction.Builder<ApplyBonusCount> {
    final Holder<Enchantment> enchantment;
    final String formula;

    private ApplyBonusCount(Holder<Enchantment> enchantment, String formula) {
        super("minecraft:apply_bonus");
        this.enchantment = enchantment;
        this.formula = formula;
    }

    public static LootItemConditionalFunction.Builder<?> addOreBonusCount(Holder<Enchantment> enchantment) {
        return new ApplyBonusCount(enchantment, "minecraft:ore_drops");
    }
}

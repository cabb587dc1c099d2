// Stand-in for Minecraft's ApplyBonusCount.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Holds only a formula id; Minecraft attaches an ore-drops formula object.
 */
public record ApplyBonusCount(String function, Holder<Enchantment> enchantment, String formula) implements LootItemConditionalFunction.Builder<ApplyBonusCount> {
    public static LootItemConditionalFunction.Builder<?> addOreBonusCount(Holder<Enchantment> enchantment) {
        return new ApplyBonusCount("minecraft:apply_bonus", enchantment, "minecraft:ore_drops");
    }
}

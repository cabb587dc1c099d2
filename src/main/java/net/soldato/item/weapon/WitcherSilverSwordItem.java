/*
 * A silver sword that, on each hit, deals extra magic-typed silver damage to targets whose entity
 * type carries the SILVER_VULNERABLE tag, scaled from the attacker's attack damage by a
 * configurable multiplier, and wears one durability point. Its tooltip shows a description only
 * while Shift is held, otherwise a hint to press Shift, then appends the parent's lines.
 */
package net.soldato.item.weapon;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.network.chat.Component;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.soldato.WitcherClassMod;
import net.soldato.damage.SilverDamageSource;
import net.soldato.util.tags.WitcherEntityTags;

public class WitcherSilverSwordItem extends WitcherSword {

    public WitcherSilverSwordItem(Tier material, Item.Properties settings) {
        super(material, settings);
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (target.getType().is(WitcherEntityTags.SILVER_VULNERABLE)) {
            // For example, an attack damage of 8 with a multiplier of 0.5 makes this extra silver
            // hit deal 4.
            float attack = (float) attacker.getAttributeValue(Attributes.ATTACK_DAMAGE);
            target.hurt(
                    new SilverDamageSource(target.damageSources().magic().typeHolder()),
                    attack * WitcherClassMod.tweaksConfig.value.silver_swords_silver_damage_attack_damage_multiplier
            );
        }
        // Durability is spent on every hit, whether or not the target is silver-vulnerable.
        stack.hurtAndBreak(1, attacker, EquipmentSlot.MAINHAND);
        return true;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag type) {
        if (Screen.hasShiftDown()) {
            tooltip.add(Component.translatable("item.soldato.silver_witcher_swords.description_1").withStyle(ChatFormatting.AQUA));
        } else {
            tooltip.add(Component.translatable("tooltip.soldato.shift_down"));
        }
        super.appendHoverText(stack, context, tooltip, type);
    }
}

/*
 * A status effect that checks the entity's main-hand item on every tick and removes itself as soon
 * as that item is not an AerondightRelictItem.
 */
package net.soldato.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.effect.MobEffectCategory;
import net.soldato.item.weapon.AerondightRelictItem;

public class AerondightChargeEffect extends MobEffect {



    public AerondightChargeEffect(MobEffectCategory statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        // The charge only lasts while Aerondight is held in the main hand
        if (!(entity.getMainHandItem().getItem() instanceof AerondightRelictItem)) {
            entity.removeEffect(WitcherStatusEffects.AERONDIGHT_CHARGE.entry);
        }
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Returning true for every duration makes the hand check run each tick rather than at
        // intervals.
        return true;
    }
}

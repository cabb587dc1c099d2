package net.soldato.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4081;
import net.soldato.item.weapon.AerondightRelictItem;

public class AerondightChargeEffect extends class_1291 {



    public AerondightChargeEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        class_1799 itemStack = entity.method_6047();
        // The charge only lasts while Aerondight is held in the main hand
        if (!(itemStack.method_7909() instanceof AerondightRelictItem)) {
            entity.method_6016(Effects.AERONDIGHT_CHARGE.registryEntry);
        }
        return true;
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}

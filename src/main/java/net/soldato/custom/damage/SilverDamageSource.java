/*
 * Damage source for silver that replaces only the death message, building plain text from the
 * victim's name.
 */
package net.soldato.custom.damage;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;

public class SilverDamageSource extends DamageSource {
    public SilverDamageSource(Holder<DamageType> type) {
        super(type);
    }

    public Component getLocalizedDeathMessage(LivingEntity killed) {
        // The text is untranslated and literal: a victim named Alex yields "Alex died from
        // silver." with the trailing period.
        return Component.nullToEmpty(killed.getName().getString() + " died from silver.");
    }
}

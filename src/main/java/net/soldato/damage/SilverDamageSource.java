/*
 * Damage source whose death message is a fixed English sentence naming the killed entity.
 */
package net.soldato.damage;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;

public class SilverDamageSource extends DamageSource {
    public SilverDamageSource(Holder<DamageType> type) {
        super(type);
    }

    @Override
    public Component getLocalizedDeathMessage(LivingEntity killed) {
        // This is literal text rather than a translation key, so it reads the same in every client
        // language.
        return Component.nullToEmpty(killed.getName().getString() + " died from silver.");
    }
}

/*
 * Damage source for magical traps that changes only the death message, building it as plain text
 * from the victim's name.
 */
package net.soldato.custom.damage;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;

public class MagicalTrapDamageSource extends DamageSource {
    public MagicalTrapDamageSource(Holder<DamageType> type) {
        super(type);
    }

    @Override
    public Component getLocalizedDeathMessage(LivingEntity killed) {
        // nullToEmpty wraps the string as a literal, untranslated component, so a victim named
        // Alex gets "Alex died in a magical trap".
        return Component.nullToEmpty(killed.getName().getString() + " died in a magical trap");
    }
}

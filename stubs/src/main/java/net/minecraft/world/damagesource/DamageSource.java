// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    private final Holder<DamageType> type;

    public DamageSource(Holder<DamageType> type) {
        this.type = type;
    }

    public Holder<DamageType> typeHolder() {
        return type;
    }

    public Component getLocalizedDeathMessage(LivingEntity killed) {
        // Unlike Minecraft, passes no victim name into the translation.
        return Component.translatable("death.attack." + type.value().msgId());
    }
}

// Stand-in for Spell Engine's SpellImpacts.
package net.spell_engine.internals.impact;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.internals.SpellExecution;

public class SpellImpacts {
    /** Gives each impact's status effect to the caster or the target; true if any was given. */
    public static boolean performImpacts(Level level, LivingEntity caster, Entity target, Entity aoeSource, Holder<Spell> spell,
                                         List<Spell.Impact> impacts, SpellExecution.ImpactContext context) {
        boolean performed = false;
        for (Spell.Impact impact : impacts) {
            Spell.Impact.StatusEffect data = impact.action.statusEffect;
            // Only status effects are applied, and aoeSource and spell go unused; Spell Engine's
            // impacts also cover damage, healing and other actions.
            if (data != null && (impact.action.applyToCaster ? caster : target) instanceof LivingEntity receiver) {
                int amplifier = data.amplifier + (int) (data.amplifierPowerMultiplier * context.power.value());
                receiver.addEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.getHolder(ResourceLocation.parse(data.effectId)).orElseThrow(),
                        Math.round(data.duration * 20), amplifier));
                performed = true;
            }
        }
        return performed;
    }
}

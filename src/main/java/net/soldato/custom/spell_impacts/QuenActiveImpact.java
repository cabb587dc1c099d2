/*
 * Spell impact that, on the server, fires the impacts of a separate helper spell at the target
 * unless the caster already has the Quen-active effect. The helper's power comes from the caster's
 * Quen school spell power, not from the power result passed in, and the same result is returned
 * whether or not the helper ran.
 */
package net.soldato.custom.spell_impacts;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.api.spell.event.SpellHandlers;
import net.spell_engine.api.spell.registry.SpellRegistry;
import net.spell_engine.internals.SpellExecution;
import net.spell_engine.internals.impact.SpellImpacts;
import net.spell_power.api.SpellPower;
import net.soldato.custom.WitcherSpellSchools;
import net.soldato.effect.WitcherStatusEffects;

public class QuenActiveImpact implements SpellHandlers.CustomImpact {
    public SpellHandlers.ImpactResult onSpellImpact(Holder<Spell> spell, SpellPower.Result powerResult, LivingEntity caster, Entity target, SpellExecution.ImpactContext context) {
        // The client check keeps the helper's impacts server-side, and the effect check stops the
        // helper from running again while Quen is already active.
        if (!caster.level().isClientSide && !caster.hasEffect(WitcherStatusEffects.QUEN_ACTIVE.entry)) {
            // The helper must be registered as soldato:quen_active_helper in the level's spell
            // registry, because the Optional is unwrapped with get(), which throws when empty.
            Holder<Spell> helperSpell = SpellRegistry.from(caster.level()).getHolder(ResourceLocation.fromNamespaceAndPath("soldato", "quen_active_helper")).get();
            SpellImpacts.performImpacts(caster.level(), caster, target, target, helperSpell, helperSpell.value().impacts, (new SpellExecution.ImpactContext()).power(SpellPower.getSpellPower(WitcherSpellSchools.QUEN, caster)).position(target.position()));
        }
        return new SpellHandlers.ImpactResult(true, false);
    }
}

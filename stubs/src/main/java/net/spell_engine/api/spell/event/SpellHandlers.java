// Stand-in for Spell Engine's SpellHandlers.
package net.spell_engine.api.spell.event;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.internals.SpellExecution;
import net.spell_power.api.SpellPower;

public class SpellHandlers {
    public static final Map<ResourceLocation, CustomImpact> customImpact = new HashMap<>();

    public interface CustomImpact {
        ImpactResult onSpellImpact(Holder<Spell> spell, SpellPower.Result power, LivingEntity caster, Entity target, SpellExecution.ImpactContext context);
    }

    public record ImpactResult(boolean success, boolean critical) {
    }

    public static void registerCustomImpact(ResourceLocation id, CustomImpact handler) {
        customImpact.put(id, handler);
    }
}

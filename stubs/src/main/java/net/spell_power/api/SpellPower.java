// Stand-in for Spell Power's SpellPower.
package net.spell_power.api;

import net.minecraft.world.entity.LivingEntity;

public class SpellPower {
    /**
     * Carries no critical-strike values, unlike Spell Power's result.
     */
    public record Result(SpellSchool school, double value) {
    }

    public static Result getSpellPower(SpellSchool school, LivingEntity entity) {
        return new Result(school, entity.getAttributeValue(school.attribute()));
    }
}

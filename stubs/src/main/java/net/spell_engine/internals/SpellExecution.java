// Stand-in for Spell Engine's SpellExecution.
package net.spell_engine.internals;

import net.minecraft.world.phys.Vec3;
import net.spell_power.api.SpellPower;

public class SpellExecution {
    public static class ImpactContext {
        public SpellPower.Result power;
        public Vec3 position;

        public ImpactContext power(SpellPower.Result power) {
            this.power = power;
            return this;
        }

        public ImpactContext position(Vec3 position) {
            this.position = position;
            return this;
        }
    }
}

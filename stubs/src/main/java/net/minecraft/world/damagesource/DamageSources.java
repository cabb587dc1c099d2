// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;

public class DamageSources {
    public DamageSource magic() {
        // Minecraft instead returns one cached source.
        return new DamageSource(Holder.direct(new DamageType("magic")));
    }
}

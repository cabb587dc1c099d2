/*
 * Declares two beneficial status effects. Each Entry adds itself to a shared list when it is
 * built. register() puts each effect into the effect registry and stores the resulting holder on
 * its entry.
 */
package net.soldato.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WitcherStatusEffects {
    /**
     * Declared first so it already exists when the entry fields below add themselves.
     */
    public static final List<Entry> all = new ArrayList<>();

    public static class Entry {
        public final String name;
        public final MobEffect effect;
        /**
         * Null until register() runs; code that needs the effect as a Holder has to read it after
         * that point.
         */
        public Holder<MobEffect> entry;

        Entry(String name, MobEffect effect) {
            this.name = name;
            this.effect = effect;
            // Adding itself here means every Entry built in this package gets registered; no
            // separate list call is needed.
            all.add(this);
        }
    }

    /**
     * An empty anonymous subclass, needed because the MobEffect constructor is not public; the
     * effect has no behaviour of its own.
     */
    public static final Entry QUEN_ACTIVE = new Entry("quen_active", new MobEffect(MobEffectCategory.BENEFICIAL, 0xF2C94C) {
    });
    public static final Entry AERONDIGHT_CHARGE = new Entry("aerondight_charge", new AerondightChargeEffect(MobEffectCategory.BENEFICIAL, 0x8FD8FF));

    public static void register() {
        for (Entry entry : all) {
            // Example: QUEN_ACTIVE becomes soldato:quen_active, the id GameplayTest uses to fetch
            // its holder.
            entry.entry = Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.fromNamespaceAndPath("soldato", entry.name), entry.effect);
        }
    }
}

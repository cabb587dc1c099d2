/*
 * Registers seven numeric entity attributes under the soldato namespace. Each static field runs
 * registerForHolder while the class initializes, so calling the empty register() only makes sure
 * that initialization has happened. The holders are what other code reads or sets; the quen spell
 * school and GameplayTest both use QUEN_INTENSITY.
 */
package net.soldato.entity.attribute;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;

public class WitcherAttributes {
    public static final Holder<Attribute> AARD_INTENSITY = register("aard_intensity");
    public static final Holder<Attribute> AXII_INTENSITY = register("axii_intensity");
    public static final Holder<Attribute> IGNI_INTENSITY = register("igni_intensity");
    public static final Holder<Attribute> QUEN_INTENSITY = register("quen_intensity");
    public static final Holder<Attribute> YRDEN_INTENSITY = register("yrden_intensity");
    public static final Holder<Attribute> ADRENALINE_MODIFIER = register("adrenaline_modifier");
    public static final Holder<Attribute> SIGN_INTENSITY = register("sign_intensity");

    /**
     * Each attribute starts at 0.0, is kept within 0.0 to 1024.0, and uses the translation key
     * attribute.name.soldato.<name>, for example attribute.name.soldato.quen_intensity.
     */
    private static Holder<Attribute> register(String name) {
        return Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, ResourceLocation.fromNamespaceAndPath("soldato", name),
                new RangedAttribute("attribute.name.soldato." + name, 0.0, 0.0, 1024.0));
    }

    /** Loading this class registers the attributes. */
    public static void register() {
    }
}

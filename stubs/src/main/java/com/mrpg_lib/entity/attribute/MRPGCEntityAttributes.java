// Stand-in for mrpg_lib's MRPGCEntityAttributes.
package com.mrpg_lib.entity.attribute;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;

public class MRPGCEntityAttributes {
    public static final Holder<Attribute> BURNING_CHANCE = register("burning_chance");
    public static final Holder<Attribute> STAGGER_CHANCE = register("stagger_chance");
    public static final Holder<Attribute> ARMOR_PIERCING = register("armor_piercing");
    public static final Holder<Attribute> STUN_CHANCE = register("stun_chance");
    public static final Holder<Attribute> POISON_CHANCE = register("poison_chance");
    public static final Holder<Attribute> FREEZE_CHANCE = register("freeze_chance");
    public static final Holder<Attribute> BLEEDING_CHANCE = register("bleeding_chance");

    private static Holder<Attribute> register(String name) {
        return Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, ResourceLocation.fromNamespaceAndPath("mrpg_lib", name),
                new RangedAttribute("attribute.name.mrpg_lib." + name, 0, 0, 1));
    }
}

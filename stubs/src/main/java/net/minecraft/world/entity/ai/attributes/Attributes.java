// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Attributes {
    /**
     * Only attack damage is defined here.
     */
    public static final Holder<Attribute> ATTACK_DAMAGE = Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE,
            ResourceLocation.withDefaultNamespace("generic.attack_damage"),
            new RangedAttribute("attribute.name.generic.attack_damage", 2.0, 0.0, 2048.0));
}

// Stand-in for Spell Power's SpellSchool.
package net.spell_power.api;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;

public record SpellSchool(ResourceLocation id, Holder<Attribute> attribute) {
}

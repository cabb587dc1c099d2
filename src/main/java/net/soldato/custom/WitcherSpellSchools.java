/*
 * Defines the quen spell school under the id soldato:quen and ties it to the quen intensity
 * attribute holder.
 */
package net.soldato.custom;

import net.minecraft.resources.ResourceLocation;
import net.soldato.entity.attribute.WitcherAttributes;
import net.spell_power.api.SpellSchool;

public class WitcherSpellSchools {
    public static final SpellSchool QUEN = new SpellSchool(ResourceLocation.fromNamespaceAndPath("soldato", "quen"), WitcherAttributes.QUEN_INTENSITY);
}

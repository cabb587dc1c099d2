/*
 * Builds the gem-cut definitions for the glyph and runestone items and hands them to the jewelry
 * library's cut data generator. A static initializer fills the shared CUTS list once, when the
 * class is first loaded, with fifteen glyph cuts and thirty runestone cuts, and generate later
 * copies that list into the generator's entries. Glyph cuts pass their value to addValue and
 * runestone cuts pass theirs to multiplyBase. Every cut is built against the shared cut-table
 * sentinel item from WitcherGlyphRunestones, with a colour and a custom icon, and reading that
 * class's constants here also triggers its own static setup.
 */
package net.soldato.compat.jewelry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.jewelry.api.GemCutBuilder;
import net.jewelry.api.datagen.GemCutGenerator;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceLocation;

/**
 * Data generator whose constructor only forwards to GemCutGenerator; all cut content comes from
 * the static CUTS list, so every instance emits the same cuts.
 */
public class WitcherGlyphRunestoneCuts extends GemCutGenerator {

	public WitcherGlyphRunestoneCuts(FabricDataOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
		super(output, registriesFuture);
	}

	/**
	 * Pairs a built cut with its display name and a flag that is true for cuts made by the glyph
	 * helpers and false for those made by runestone; id() reads the id straight from the built
	 * entry, so it always matches the soldato id chosen at build time.
	 */
	public record CutEntry(GemCutBuilder.Entry entry, String translatedName, boolean glyph) {
		public ResourceLocation id() {
			return this.entry.id();
		}
	}

	/**
	 * Filled only by the glyph and runestone helpers during static initialization, in call order;
	 * it is declared above the static block so the list already exists when that block appends to
	 * it.
	 */
	public static final List<CutEntry> CUTS = new ArrayList<>();

	/**
	 * Flat glyph amounts by tier: lesser 0.25, plain 0.5, greater 1.0, each tier doubling the one
	 * before.
	 */
	private static final float LESSER_GLYPH_POWER = 0.25F;
	private static final float GLYPH_POWER = 0.5F;
	private static final float GREATER_GLYPH_POWER = 1.0F;
	/**
	 * Runestone values for the attack damage and sign intensity families, the smallest runestone
	 * numbers at each tier.
	 */
	private static final float LESSER_RUNESTONE_POWER = 0.02F;
	private static final float RUNESTONE_POWER = 0.03F;
	private static final float GREATER_RUNESTONE_POWER = 0.05F;

	/**
	 * Values for the stagger, armour piercing, poison and bleeding families; the STRONG group
	 * below, used for burning, stun, adrenaline and freeze, holds the smaller number at each tier,
	 * e.g. 0.05 here against 0.035 for a lesser stone.
	 */
	private static final float LESSER_RUNESTONE_EFFECT_WEAK = 0.05F;
	private static final float RUNESTONE_EFFECT_WEAK = 0.075F;
	private static final float GREATER_RUNESTONE_EFFECT_WEAK = 0.1F;
	private static final float LESSER_RUNESTONE_EFFECT_STRONG = 0.035F;
	private static final float RUNESTONE_EFFECT_STRONG = 0.05F;
	private static final float GREATER_RUNESTONE_EFFECT_STRONG = 0.075F;

	/**
	 * Parses the holder's registered name back into a ResourceLocation, so attributes held as
	 * Holder can go through the same id-based builder path as plain ids.
	 */
	private static ResourceLocation attr(net.minecraft.core.Holder<net.minecraft.world.entity.ai.attributes.Attribute> attribute) {
		return ResourceLocation.parse(attribute.getRegisteredName());
	}

	/**
	 * Emits every cut in CUTS in insertion order; the list is already complete because the static
	 * initializer ran when the class was loaded, before any instance could exist.
	 */
	@Override
	protected void generate(Entries entries) {
		for (var c : CUTS) {
			entries.add(c.entry);
		}
	}

	/**
	 * Builds one glyph cut with the id soldato:<cutName>, passes the value to addValue, and
	 * appends it to CUTS flagged as a glyph. For example, lesser_aard_glyph passes 0.25 for
	 * AARD_INTENSITY with colour 0x4FC3F7.
	 */
	private static void glyph(String cutName, String translatedName, WitcherGlyphRunestones.Entry gem, ResourceLocation attribute, float value, int color) {
		var id = ResourceLocation.fromNamespaceAndPath("soldato", cutName);
		// The cut is tied to the shared sentinel item rather than to a per-tier item;
		// cutTableSentinel() creates that item on its first call through a memoized supplier.
		var entry = net.jewelry.api.GemCutBuilder.create(id, WitcherGlyphRunestones.cutTableSentinel())
				.addValue(attribute, value)
				.color(color)
				.customIcon()
				.build();
		CUTS.add(new CutEntry(entry, translatedName, true));
	}

	/**
	 * Overload for attributes held as Holder; it converts through attr and delegates, so both
	 * paths produce identical entries.
	 */
	private static void glyph(String cutName, String translatedName, WitcherGlyphRunestones.Entry gem, net.minecraft.core.Holder<net.minecraft.world.entity.ai.attributes.Attribute> attribute, float value, int color) {
		glyph(cutName, translatedName, gem, attr(attribute), value, color);
	}

	/**
	 * Same steps as the glyph builder, except that the value goes to multiplyBase instead of
	 * addValue and the entry is flagged false.
	 */
	private static void runestone(String cutName, String translatedName, WitcherGlyphRunestones.Entry gem, ResourceLocation attribute, float value, int color) {
		var id = ResourceLocation.fromNamespaceAndPath("soldato", cutName);
		var entry = net.jewelry.api.GemCutBuilder.create(id, WitcherGlyphRunestones.cutTableSentinel())
				.multiplyBase(attribute, value)
				.color(color)
				.customIcon()
				.build();
		CUTS.add(new CutEntry(entry, translatedName, false));
	}

	static {
		// Each sign gets three tiers sharing one colour and one attribute and stepping through the
		// LESSER, plain and GREATER glyph amounts; ids and display names follow the pattern tier,
		// sign, glyph.
		glyph("lesser_aard_glyph", "Lesser Aard Glyph", WitcherGlyphRunestones.LESSER_GLYPH_OF_INFUSION,
				net.soldato.entity.attribute.WitcherAttributes.AARD_INTENSITY, LESSER_GLYPH_POWER, 0x4FC3F7);
		glyph("aard_glyph", "Aard Glyph", WitcherGlyphRunestones.GLYPH,
				net.soldato.entity.attribute.WitcherAttributes.AARD_INTENSITY, GLYPH_POWER, 0x4FC3F7);
		glyph("greater_aard_glyph", "Greater Aard Glyph", WitcherGlyphRunestones.GREATER_GLYPH,
				net.soldato.entity.attribute.WitcherAttributes.AARD_INTENSITY, GREATER_GLYPH_POWER, 0x4FC3F7);

		glyph("lesser_axii_glyph", "Lesser Axii Glyph", WitcherGlyphRunestones.LESSER_GLYPH_OF_INFUSION,
				net.soldato.entity.attribute.WitcherAttributes.AXII_INTENSITY, LESSER_GLYPH_POWER, 0x5FAD41);
		glyph("axii_glyph", "Axii Glyph", WitcherGlyphRunestones.GLYPH,
				net.soldato.entity.attribute.WitcherAttributes.AXII_INTENSITY, GLYPH_POWER, 0x5FAD41);
		glyph("greater_axii_glyph", "Greater Axii Glyph", WitcherGlyphRunestones.GREATER_GLYPH,
				net.soldato.entity.attribute.WitcherAttributes.AXII_INTENSITY, GREATER_GLYPH_POWER, 0x5FAD41);

		glyph("lesser_igni_glyph", "Lesser Igni Glyph", WitcherGlyphRunestones.LESSER_GLYPH_OF_INFUSION,
				net.soldato.entity.attribute.WitcherAttributes.IGNI_INTENSITY, LESSER_GLYPH_POWER, 0xFF4500);
		glyph("igni_glyph", "Igni Glyph", WitcherGlyphRunestones.GLYPH,
				net.soldato.entity.attribute.WitcherAttributes.IGNI_INTENSITY, GLYPH_POWER, 0xFF4500);
		glyph("greater_igni_glyph", "Greater Igni Glyph", WitcherGlyphRunestones.GREATER_GLYPH,
				net.soldato.entity.attribute.WitcherAttributes.IGNI_INTENSITY, GREATER_GLYPH_POWER, 0xFF4500);

		glyph("lesser_quen_glyph", "Lesser Quen Glyph", WitcherGlyphRunestones.LESSER_GLYPH_OF_INFUSION,
				net.soldato.entity.attribute.WitcherAttributes.QUEN_INTENSITY, LESSER_GLYPH_POWER, 0xFFEE00);
		glyph("quen_glyph", "Quen Glyph", WitcherGlyphRunestones.GLYPH,
				net.soldato.entity.attribute.WitcherAttributes.QUEN_INTENSITY, GLYPH_POWER, 0xFFEE00);
		glyph("greater_quen_glyph", "Greater Quen Glyph", WitcherGlyphRunestones.GREATER_GLYPH,
				net.soldato.entity.attribute.WitcherAttributes.QUEN_INTENSITY, GREATER_GLYPH_POWER, 0xFFEE00);

		glyph("lesser_yrden_glyph", "Lesser Yrden Glyph", WitcherGlyphRunestones.LESSER_GLYPH_OF_INFUSION,
				net.soldato.entity.attribute.WitcherAttributes.YRDEN_INTENSITY, LESSER_GLYPH_POWER, 0x4A1F7A);
		glyph("yrden_glyph", "Yrden Glyph", WitcherGlyphRunestones.GLYPH,
				net.soldato.entity.attribute.WitcherAttributes.YRDEN_INTENSITY, GLYPH_POWER, 0x4A1F7A);
		glyph("greater_yrden_glyph", "Greater Yrden Glyph", WitcherGlyphRunestones.GREATER_GLYPH,
				net.soldato.entity.attribute.WitcherAttributes.YRDEN_INTENSITY, GREATER_GLYPH_POWER, 0x4A1F7A);

		// Runestone families use the same three-tier layout, ten families in all; every attribute
		// here goes through attr, and each family takes either the POWER, EFFECT_WEAK or
		// EFFECT_STRONG set. For example, greater_dazhbog_runestone passes 0.075 for
		// BURNING_CHANCE.
		runestone("lesser_dazhbog_runestone", "Lesser Dazhbog Runestone", WitcherGlyphRunestones.LESSER_RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.BURNING_CHANCE), LESSER_RUNESTONE_EFFECT_STRONG, 0xFF9500);
		runestone("dazhbog_runestone", "Dazhbog Runestone", WitcherGlyphRunestones.RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.BURNING_CHANCE), RUNESTONE_EFFECT_STRONG, 0xFF9500);
		runestone("greater_dazhbog_runestone", "Greater Dazhbog Runestone", WitcherGlyphRunestones.GREATER_RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.BURNING_CHANCE), GREATER_RUNESTONE_EFFECT_STRONG, 0xFF9500);

		// Attack damage here and sign intensity further down use the POWER values 0.02, 0.03 and
		// 0.05.
		runestone("lesser_chernobog_runestone", "Lesser Chernobog Runestone", WitcherGlyphRunestones.LESSER_RUNESTONE,
				attr(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE), LESSER_RUNESTONE_POWER, 0x3D0000);
		runestone("chernobog_runestone", "Chernobog Runestone", WitcherGlyphRunestones.RUNESTONE,
				attr(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE), RUNESTONE_POWER, 0x3D0000);
		runestone("greater_chernobog_runestone", "Greater Chernobog Runestone", WitcherGlyphRunestones.GREATER_RUNESTONE,
				attr(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE), GREATER_RUNESTONE_POWER, 0x3D0000);

		runestone("lesser_stribog_runestone", "Lesser Stribog Runestone", WitcherGlyphRunestones.LESSER_RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.STAGGER_CHANCE), LESSER_RUNESTONE_EFFECT_WEAK, 0x9B30FF);
		runestone("stribog_runestone", "Stribog Runestone", WitcherGlyphRunestones.RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.STAGGER_CHANCE), RUNESTONE_EFFECT_WEAK, 0x9B30FF);
		runestone("greater_stribog_runestone", "Greater Stribog Runestone", WitcherGlyphRunestones.GREATER_RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.STAGGER_CHANCE), GREATER_RUNESTONE_EFFECT_WEAK, 0x9B30FF);

		runestone("lesser_svarog_runestone", "Lesser Svarog Runestone", WitcherGlyphRunestones.LESSER_RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.ARMOR_PIERCING), LESSER_RUNESTONE_EFFECT_WEAK, 0xB8590A);
		runestone("svarog_runestone", "Svarog Runestone", WitcherGlyphRunestones.RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.ARMOR_PIERCING), RUNESTONE_EFFECT_WEAK, 0xB8590A);
		runestone("greater_svarog_runestone", "Greater Svarog Runestone", WitcherGlyphRunestones.GREATER_RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.ARMOR_PIERCING), GREATER_RUNESTONE_EFFECT_WEAK, 0xB8590A);

		runestone("lesser_triglav_runestone", "Lesser Triglav Runestone", WitcherGlyphRunestones.LESSER_RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.STUN_CHANCE), LESSER_RUNESTONE_EFFECT_STRONG, 0xE0F7FF);
		runestone("triglav_runestone", "Triglav Runestone", WitcherGlyphRunestones.RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.STUN_CHANCE), RUNESTONE_EFFECT_STRONG, 0xE0F7FF);
		runestone("greater_triglav_runestone", "Greater Triglav Runestone", WitcherGlyphRunestones.GREATER_RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.STUN_CHANCE), GREATER_RUNESTONE_EFFECT_STRONG, 0xE0F7FF);

		runestone("lesser_perun_runestone", "Lesser Perun Runestone", WitcherGlyphRunestones.LESSER_RUNESTONE,
				attr(net.soldato.entity.attribute.WitcherAttributes.ADRENALINE_MODIFIER), LESSER_RUNESTONE_EFFECT_STRONG, 0x00CFFF);
		runestone("perun_runestone", "Perun Runestone", WitcherGlyphRunestones.RUNESTONE,
				attr(net.soldato.entity.attribute.WitcherAttributes.ADRENALINE_MODIFIER), RUNESTONE_EFFECT_STRONG, 0x00CFFF);
		runestone("greater_perun_runestone", "Greater Perun Runestone", WitcherGlyphRunestones.GREATER_RUNESTONE,
				attr(net.soldato.entity.attribute.WitcherAttributes.ADRENALINE_MODIFIER), GREATER_RUNESTONE_EFFECT_STRONG, 0x00CFFF);

		runestone("lesser_veles_runestone", "Lesser Veles Runestone", WitcherGlyphRunestones.LESSER_RUNESTONE,
				attr(net.soldato.entity.attribute.WitcherAttributes.SIGN_INTENSITY), LESSER_RUNESTONE_POWER, 0x7FFFD4);
		runestone("veles_runestone", "Veles Runestone", WitcherGlyphRunestones.RUNESTONE,
				attr(net.soldato.entity.attribute.WitcherAttributes.SIGN_INTENSITY), RUNESTONE_POWER, 0x7FFFD4);
		runestone("greater_veles_runestone", "Greater Veles Runestone", WitcherGlyphRunestones.GREATER_RUNESTONE,
				attr(net.soldato.entity.attribute.WitcherAttributes.SIGN_INTENSITY), GREATER_RUNESTONE_POWER, 0x7FFFD4);

		runestone("lesser_morana_runestone", "Lesser Morana Runestone", WitcherGlyphRunestones.LESSER_RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.POISON_CHANCE), LESSER_RUNESTONE_EFFECT_WEAK, 0x66CC00);
		runestone("morana_runestone", "Morana Runestone", WitcherGlyphRunestones.RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.POISON_CHANCE), RUNESTONE_EFFECT_WEAK, 0x66CC00);
		runestone("greater_morana_runestone", "Greater Morana Runestone", WitcherGlyphRunestones.GREATER_RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.POISON_CHANCE), GREATER_RUNESTONE_EFFECT_WEAK, 0x66CC00);

		runestone("lesser_zoria_runestone", "Lesser Zoria Runestone", WitcherGlyphRunestones.LESSER_RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.FREEZE_CHANCE), LESSER_RUNESTONE_EFFECT_STRONG, 0x16215C);
		runestone("zoria_runestone", "Zoria Runestone", WitcherGlyphRunestones.RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.FREEZE_CHANCE), RUNESTONE_EFFECT_STRONG, 0x16215C);
		runestone("greater_zoria_runestone", "Greater Zoria Runestone", WitcherGlyphRunestones.GREATER_RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.FREEZE_CHANCE), GREATER_RUNESTONE_EFFECT_STRONG, 0x16215C);

		runestone("lesser_devana_runestone", "Lesser Devana Runestone", WitcherGlyphRunestones.LESSER_RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.BLEEDING_CHANCE), LESSER_RUNESTONE_EFFECT_WEAK, 0xA60000);
		runestone("devana_runestone", "Devana Runestone", WitcherGlyphRunestones.RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.BLEEDING_CHANCE), RUNESTONE_EFFECT_WEAK, 0xA60000);
		runestone("greater_devana_runestone", "Greater Devana Runestone", WitcherGlyphRunestones.GREATER_RUNESTONE,
				attr(com.mrpg_lib.entity.attribute.MRPGCEntityAttributes.BLEEDING_CHANCE), GREATER_RUNESTONE_EFFECT_WEAK, 0xA60000);
	}

	/**
	 * Name this provider reports to the data generator.
	 */
	@Override
	public String getName() {
		return "soldato gem cuts";
	}
}

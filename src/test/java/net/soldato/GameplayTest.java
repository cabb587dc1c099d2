/*
 * Exercises gameplay through the registered objects. It covers silver sword damage and wear, the
 * shift-gated tooltip, death messages from two pairs of damage sources, the Aerondight charge that
 * lasts only while the sword is held, the Quen impact handler, and the biome modifications for
 * ores. The game starts once per class with a tweaks.json that sets the silver multiplier to 2.0,
 * and the damage numbers below follow from that value. Entities are built directly on test levels,
 * and items and effects are looked up by soldato ids.
 */
package net.soldato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.soldato.damage.MagicalTrapDamageSource;
import net.soldato.damage.SilverDamageSource;
import net.soldato.entity.attribute.WitcherAttributes;
import net.spell_engine.api.spell.event.SpellHandlers;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GameplayTest {
    /**
     * A shared level for tests that need no client world; the Quen test builds its own levels
     * instead.
     */
    private static final Level LEVEL = new Level(false, new RegistryAccess(), null);

    @BeforeAll
    static void start() {
        // The override of 2.0 replaces the default 0.5 from TweaksConfig, which makes the expected
        // silver damage 6 × 2.
        TestGame.start(Map.of("tweaks.json", "{\"silver_swords_silver_damage_attack_damage_multiplier\": 2.0}"));
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("soldato", path);
    }

    private static Item item(String path) {
        // Looks items up by id, so the tests see the registered instances rather than the static
        // fields.
        return BuiltInRegistries.ITEM.get(id(path));
    }

    private static Holder<MobEffect> effect(String path) {
        // orElseThrow makes a test fail at once if the effect was never registered.
        return BuiltInRegistries.MOB_EFFECT.getHolder(id(path)).orElseThrow();
    }

    @Test
    void silverSwordHitsVulnerableTargetsAgainAndWearsOnEveryHit() {
        Item sword = item("silver_witcher_sword");
        ItemStack stack = new ItemStack(sword);
        LivingEntity witcher = new LivingEntity(EntityType.PLAYER, LEVEL);
        // A base attack damage of 6 is the figure the silver damage is scaled from.
        witcher.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(6);
        LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE, LEVEL);
        LivingEntity pig = new LivingEntity(EntityType.PIG, LEVEL);

        // hurtEnemy returns true for both targets, whether or not silver damage applies.
        assertTrue(sword.hurtEnemy(stack, zombie, witcher));
        assertTrue(sword.hurtEnemy(stack, pig, witcher));

        // The zombie loses 6 × 2 = 12 of its 20 health and records a SilverDamageSource.
        assertEquals(20 - 6 * 2, zombie.getHealth());
        assertInstanceOf(SilverDamageSource.class, zombie.getLastDamageSource());
        // The pig keeps full health and records no damage source, so no silver hit lands on it.
        assertEquals(20, pig.getHealth());
        assertNull(pig.getLastDamageSource());
        // Each hurtEnemy call costs one durability, including the call on the pig, giving a damage
        // value of 2.
        assertEquals(2, stack.getDamageValue());
    }

    @Test
    void silverSwordTooltipAsksForShiftUntilShiftIsHeld() {
        Item sword = item("silver_witcher_sword");
        List<Component> tooltip = new ArrayList<>();
        for (boolean shift : new boolean[] {false, true}) {
            // One list collects both passes: without shift the prompt key is added, and with shift
            // the description line is added, giving exactly two lines.
            Screen.shiftDown = shift;
            sword.appendHoverText(new ItemStack(sword), Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        }
        assertEquals(List.of("tooltip.soldato.shift_down", "item.soldato.silver_witcher_swords.description_1"),
                tooltip.stream().map(Component::getString).toList());
        // Only the description line is checked for AQUA styling.
        assertEquals(ChatFormatting.AQUA, ((MutableComponent) tooltip.get(1)).getStyle());
    }

    @Test
    void damageSourcesOfBothPackagesNameTheVictim() {
        LivingEntity victim = new LivingEntity(EntityType.ZOMBIE, LEVEL);
        victim.setCustomName(Component.literal("Ghoul"));
        Holder<DamageType> magic = victim.damageSources().magic().typeHolder();
        // The classes in both packages must produce the same death message using the victim's
        // custom name.
        for (var source : List.of(new SilverDamageSource(magic), new net.soldato.custom.damage.SilverDamageSource(magic))) {
            assertEquals("Ghoul died from silver.", source.getLocalizedDeathMessage(victim).getString());
        }
        for (var source : List.of(new MagicalTrapDamageSource(magic), new net.soldato.custom.damage.MagicalTrapDamageSource(magic))) {
            assertEquals("Ghoul died in a magical trap", source.getLocalizedDeathMessage(victim).getString());
        }
    }

    @Test
    void aerondightChargeLastsOnlyWhileAerondightIsHeld() {
        Holder<MobEffect> charge = effect("aerondight_charge");
        LivingEntity witcher = new LivingEntity(EntityType.PLAYER, LEVEL);
        witcher.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item("aerondight")));
        // 200 ticks at amplifier 0, so the effect cannot run out within the two ticks below.
        witcher.addEffect(new MobEffectInstance(charge, 200, 0));

        // While Aerondight is in the main hand, a tick keeps the charge.
        witcher.tickEffects();
        assertTrue(witcher.hasEffect(charge));

        // Swapping to another silver sword removes the charge on the next tick, even with about
        // 198 ticks left.
        witcher.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item("silver_witcher_sword")));
        witcher.tickEffects();
        assertFalse(witcher.hasEffect(charge));
    }

    @Test
    void quenImpactCastsItsHelperOnTheServerWhileQuenIsNotActive() {
        ClientLevel client = TestGame.world();
        // A second level that shares the client world's registries and recipe manager, used for
        // the server-side caster and target.
        Level server = new Level(false, client.registryAccess(), client.getRecipeManager());
        Holder<MobEffect> active = effect("quen_active");
        SpellHandlers.CustomImpact quen = SpellHandlers.customImpact.get(id("quen_active"));
        LivingEntity caster = new LivingEntity(EntityType.PLAYER, server);
        // With an intensity of 20, the shield ends up with amplifier 2 below.
        caster.getAttribute(WitcherAttributes.QUEN_INTENSITY).setBaseValue(20);
        LivingEntity clientCaster = new LivingEntity(EntityType.PLAYER, client);
        LivingEntity target = new LivingEntity(EntityType.ZOMBIE, server);
        // The same ImpactResult is expected from all three impacts, whatever the side or the
        // current shield.
        var result = new SpellHandlers.ImpactResult(true, false);

        // A caster on the client level gets the same result but no shield, so the effect is
        // applied only on the server.
        assertEquals(result, quen.onSpellImpact(null, null, clientCaster, target, null));
        assertFalse(clientCaster.hasEffect(active));

        assertEquals(result, quen.onSpellImpact(null, null, caster, target, null));
        MobEffectInstance shield = caster.getEffect(active);
        assertEquals(2, shield.getAmplifier());
        // The shield goes on the caster, not on the spell's target.
        assertFalse(target.hasEffect(active));

        assertEquals(result, quen.onSpellImpact(null, null, caster, target, null));
        // A second impact while the shield is active leaves the very same effect instance, neither
        // replaced nor reapplied.
        assertSame(shield, caster.getEffect(active));
    }

    @Test
    void oreGenerationAddsOresByDimensionAndMeteoritesByBiomeTag() {
        // Each string splits into a vanilla biome path and a dimension name, giving plains and
        // forest in the overworld and nether_wastes in the nether.
        List<BiomeSelectionContext> biomes = Stream.of("plains overworld", "forest overworld", "nether_wastes the_nether")
                .map(biome -> biome.split(" "))
                .map(biome -> new BiomeSelectionContext(ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(biome[0])), biome[1]))
                .toList();
        Map<String, String> added = new TreeMap<>();
        // For each recorded modification, maps the feature id to its step and the test biomes its
        // selector accepts. A TreeMap keeps the comparison independent of order.
        BiomeModifications.ADDED.forEach(addition -> added.put(addition.feature().location().toString(), addition.step() + " "
                + biomes.stream().filter(addition.selector()).map(biome -> biome.biomeKey().location().getPath()).toList()));

        Map<String, String> expected = new TreeMap<>();
        for (String ore : List.of("silver_ore", "meteorite_ore", "dark_iron_ore")) {
            for (String size : List.of("small", "large", "buried")) {
                // All nine overworld ore features are expected in plains and forest but not in
                // nether_wastes.
                expected.put("soldato:" + ore + "_" + size + "_placed", "UNDERGROUND_ORES [plains, forest]");
            }
        }
        expected.put("soldato:nether_dark_iron_ore_placed", "UNDERGROUND_ORES [nether_wastes]");
        // Of the three test biomes, only plains receives meteorites, which matches the test's
        // has_meteorite tag contents.
        expected.put("soldato:meteorite_placed", "UNDERGROUND_DECORATION [plains]");
        assertEquals(expected, added);
        // Exactly eleven, one for each placed feature key in OreGen, so no extra modification
        // slips in.
        assertEquals(11, BiomeModifications.ADDED.size());
    }
}

/*
 * Starts the mods with no config files at all, checks that items, mob effects and the two gem cut
 * recipe serializers are registered, then reads the default configs the mod wrote to
 * config/soldato.
 */
package net.soldato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;

class StartTest {
    /**
     * Reads config/soldato/<name>.json relative to the working directory. TestGame.start empties
     * that folder first, so each file read here was written by the mod itself.
     */
    private static JsonObject config(String name) throws Exception {
        return JsonParser.parseString(Files.readString(Path.of("config", "soldato", name + ".json"))).getAsJsonObject();
    }

    @Test
    void startsThroughFabricModJsonAndWritesDefaultConfigs() throws Exception {
        // The empty map leaves the config folder empty before startup.
        TestGame.start(Map.of());

        for (String item : new String[] {"silver_witcher_sword", "aerondight", "raw_silver", "silver_ore", "lesser_runestone"}) {
            assertTrue(BuiltInRegistries.ITEM.containsKey(ResourceLocation.fromNamespaceAndPath("soldato", item)), item);
        }
        assertTrue(BuiltInRegistries.MOB_EFFECT.containsKey(ResourceLocation.fromNamespaceAndPath("soldato", "quen_active")));
        assertTrue(BuiltInRegistries.MOB_EFFECT.containsKey(ResourceLocation.fromNamespaceAndPath("soldato", "aerondight_charge")));
        assertTrue(BuiltInRegistries.RECIPE_SERIALIZER.containsKey(ResourceLocation.fromNamespaceAndPath("soldato", "gem_cut_crafting")));
        assertTrue(BuiltInRegistries.RECIPE_SERIALIZER.containsKey(ResourceLocation.fromNamespaceAndPath("soldato", "gem_cut_upgrade")));

        // The feature defaults have both glyphs and runestones turned on.
        assertTrue(config("features").get("glyphs").getAsBoolean());
        assertTrue(config("features").get("runestones").getAsBoolean());
        // The default silver damage multiplier for silver swords is 0.5.
        assertEquals(0.5F, config("tweaks").get("silver_swords_silver_damage_attack_damage_multiplier").getAsFloat());
        // The loot injection default starts with no entries, so no table is changed.
        assertEquals(0, config("loot_injection").getAsJsonObject("entries").size());
    }
}

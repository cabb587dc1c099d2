/*
 * Checks the files the mod's datagen writes into TestGame.datagen()'s temp folder, which is
 * created once per JVM after a default start: file counts per folder and the exact JSON of sample
 * block, chest and map loot tables, item models, cut tags and socket types. It also reloads the
 * cuts through a world and makes sure a loot table naming an unregistered item stops generation.
 */
package net.soldato.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.jewelry.gems.GemCut;
import net.jewelry.gems.GemCutRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.soldato.TestGame;
import net.soldato.compat.jewelry.WitcherGlyphRunestones;
import org.junit.jupiter.api.Test;

class DataGenerationTest {
    private static JsonObject read(String file) throws IOException {
        // Paths are relative to the datagen output, and a missing file makes Files.readString
        // throw.
        return JsonParser.parseString(Files.readString(TestGame.datagen().resolve(file))).getAsJsonObject();
    }

    private static long files(String dir) throws IOException {
        // Counts regular files at any depth below the folder. Try-with-resources closes the walk
        // stream.
        try (var walk = Files.walk(TestGame.datagen().resolve(dir))) {
            return walk.filter(Files::isRegularFile).count();
        }
    }

    private static JsonObject pool(JsonObject table, int index) {
        return table.getAsJsonArray("pools").get(index).getAsJsonObject();
    }

    private static JsonElement entry(JsonObject pool, int index) {
        return pool.getAsJsonArray("entries").get(index);
    }

    @Test
    void oresDropTheirMaterialWithFortuneOrThemselvesWithSilkTouch() throws IOException {
        // Six block loot tables are written.
        assertEquals(6, files("data/soldato/loot_table/blocks"));
        JsonObject table = read("data/soldato/loot_table/blocks/deepslate_dark_iron_ore.json");
        assertEquals("minecraft:block", table.get("type").getAsString());
        // The first entry of the first pool is an alternatives entry, which picks its first child
        // whose conditions pass. The silk touch drop of the ore itself must therefore come before
        // the raw material.
        JsonObject alternatives = entry(pool(table, 0), 0).getAsJsonObject();
        // Without silk touch, the ore drops exactly one raw dark iron, raised by fortune's
        // ore_drops formula and reduced by explosion decay.
        assertEquals(JsonParser.parseString("""
                [{"type": "minecraft:item", "name": "soldato:deepslate_dark_iron_ore", "weight": 1, "functions": [],
                  "conditions": [{"condition": "minecraft:match_tool", "predicate": {"predicates": {"minecraft:enchantments":
                    [{"enchantments": "minecraft:silk_touch", "levels": {"min": 1}}]}}}]},
                 {"type": "minecraft:item", "name": "soldato:raw_dark_iron", "weight": 1, "functions": [
                   {"function": "minecraft:set_count", "count": {"type": "minecraft:uniform", "min": 1.0, "max": 1.0}},
                   {"function": "minecraft:apply_bonus", "enchantment": "minecraft:fortune", "formula": "minecraft:ore_drops"},
                   {"function": "minecraft:explosion_decay"}]}]"""), alternatives.get("children"));
    }

    @Test
    void chestAndMapTablesHoldTheirPools() throws IOException {
        // Seven chest tables and five map tables are written.
        assertEquals(7, files("data/soldato/loot_table/chests"));
        assertEquals(5, files("data/soldato/loot_table/maps"));
        JsonObject hideout = read("data/soldato/loot_table/chests/hideout_base.json");
        assertEquals("minecraft:chest", hideout.get("type").getAsString());
        JsonObject pool = pool(hideout, 0);
        // hideout_base rolls uniformly from 2 to 4 times, plus a bonus roll value of 1.0.
        assertEquals(JsonParser.parseString("{\"type\": \"minecraft:uniform\", \"min\": 2.0, \"max\": 4.0}"), pool.get("rolls"));
        assertEquals(1.0, pool.getAsJsonObject("bonus_rolls").get("value").getAsDouble());
        assertEquals(9, pool.getAsJsonArray("entries").size());
        // The fifth entry, at index 4, is a spell scroll with weight 7 that draws from two soldato
        // tag pools at tiers 2 to 4, one scroll at a time, with no filters.
        assertEquals(JsonParser.parseString("""
                {"type": "minecraft:item", "name": "spell_engine:spell_scroll", "weight": 7, "functions": [
                  {"function": "mrpg_lib:specific_spell_scroll_pool", "pools": ["#soldato:spell_scroll/signs", "#soldato:spell_scroll/fencing"],
                   "tier_min": {"type": "minecraft:constant", "value": 2.0}, "tier_max": {"type": "minecraft:constant", "value": 4.0},
                   "count": {"type": "minecraft:constant", "value": 1.0}, "filters": []}]}"""), entry(pool, 4));
        JsonObject grave = read("data/soldato/loot_table/chests/witcher_grave.json");
        // witcher_grave's second entry nests the whole soldato:maps/scavenger_hunts table rather
        // than a single item.
        assertEquals(JsonParser.parseString("{\"type\": \"minecraft:loot_table\", \"value\": \"soldato:maps/scavenger_hunts\", \"weight\": 1, \"functions\": []}"),
                entry(pool(grave, 0), 1));
        // The wolven map points at soldato:wolven_hideouts at zoom 2 without skipping explored
        // chunks, then sets its custom name from a translation key.
        assertEquals(JsonParser.parseString("""
                [{"function": "minecraft:exploration_map", "destination": "soldato:wolven_hideouts",
                  "decoration": "soldato:witcher_hideout", "zoom": 2, "skip_existing_chunks": false},
                 {"function": "minecraft:set_name", "name": {"translate": "filled_map.soldato.wolven_hideouts"}, "target": "custom_name"}]"""),
                entry(pool(read("data/soldato/loot_table/maps/wolven_scavenger_hunt.json"), 0), 0).getAsJsonObject().get("functions"));
    }

    @Test
    void unregisteredItemStopsGenerationNamingIt() {
        // Makes sure the mods are started and datagen has run once before the provider below looks
        // up item ids.
        TestGame.datagen();
        // An anonymous provider writes one chest table whose pool names a known item and
        // soldato:nope, with its output under a relative "bad" folder.
        var provider = new ModLootTableProvider(new FabricDataOutput(Path.of("bad")), CompletableFuture.completedFuture(null), LootContextParamSets.CHEST) {
            @Override
            protected void generate() {
                table("bad", pool(constant(1), item("minecraft:map", 1), item("soldato:nope", 1)));
            }
        };
        // run must throw IllegalStateException, and its message must name the unregistered id so
        // the bad entry can be found.
        assertTrue(assertThrows(IllegalStateException.class, provider::run).getMessage().contains("soldato:nope"));
    }

    @Test
    void armourDiagramsGetHandheldModels() throws IOException {
        // Eight item models are written. Armour diagrams use the handheld parent with a texture of
        // the same name.
        assertEquals(8, files("assets/soldato/models/item"));
        assertEquals(JsonParser.parseString("""
                {"parent": "minecraft:item/handheld", "textures": {"layer0": "soldato:item/superior_ursine_school_diagram"}}"""),
                read("assets/soldato/models/item/superior_ursine_school_diagram.json"));
    }

    @Test
    void gemCutsLoadBackIntoTheWorld() {
        var cuts = GemCutRegistry.from(TestGame.world());
        // 45 soldato cuts load back into the world, which matches the 15 glyph and 30 runestone
        // tag values checked below.
        assertEquals(45, cuts.listElements().filter(cut -> cut.key().location().getNamespace().equals("soldato")).count());
        // Every soldato cut checked here uses the cut table sentinel as its item. The aard glyph
        // adds 0.5 to aard intensity with colour 0x4FC3F7.
        assertEquals(new GemCut(WitcherGlyphRunestones.cutTableSentinel(), List.of(new GemCut.Modifier(
                ResourceLocation.parse("soldato:aard_intensity"), 0.5F, "add_value")), 0x4FC3F7, true), cuts.get(ResourceLocation.parse("soldato:aard_glyph")));
        // The greater chernobog runestone adds 0.05 to attack damage as add_multiplied_base, with
        // colour 0x3D0000.
        assertEquals(new GemCut(WitcherGlyphRunestones.cutTableSentinel(), List.of(new GemCut.Modifier(
                ResourceLocation.parse("minecraft:generic.attack_damage"), 0.05F, "add_multiplied_base")), 0x3D0000, true),
                cuts.get(ResourceLocation.parse("soldato:greater_chernobog_runestone")));
    }

    @Test
    void cutTagsListOnlyTheirCuts() throws IOException {
        JsonObject glyphs = read("data/soldato/tags/jewelry/gem_cut/glyph_cuts.json");
        JsonObject runestones = read("data/soldato/tags/jewelry/gem_cut/runestone_cuts.json");
        // Both tags set replace to true.
        assertTrue(glyphs.get("replace").getAsBoolean() && runestones.get("replace").getAsBoolean());
        assertEquals(15, glyphs.getAsJsonArray("values").size());
        assertEquals(30, runestones.getAsJsonArray("values").size());
        // Values are optional ids. The glyph tag starts with lesser_aard_glyph, and the last
        // runestone value, at index 29, is greater_devana_runestone.
        assertEquals(JsonParser.parseString("{\"id\": \"soldato:lesser_aard_glyph\", \"required\": false}"), glyphs.getAsJsonArray("values").get(0));
        assertEquals(JsonParser.parseString("{\"id\": \"soldato:greater_devana_runestone\", \"required\": false}"), runestones.getAsJsonArray("values").get(29));
    }

    @Test
    void socketTypesAcceptTheirCutTag() throws IOException {
        JsonObject socket = read("data/soldato/jewelry/socket_type/runestone_socket.json");
        // The runestone socket accepts the soldato:runestone_cuts tag, given without a leading
        // "#".
        assertEquals("soldato:runestone_cuts", socket.get("accepts").getAsString());
        assertEquals("socket.soldato.runestone_socket", socket.getAsJsonObject("title").get("translate").getAsString());
        // The empty and filled colours are stored as plain integers.
        assertEquals(0x4A5D73, socket.getAsJsonObject("empty").get("color").getAsInt());
        assertEquals(0xC9A24B, socket.getAsJsonObject("fill").get("color").getAsInt());
    }
}

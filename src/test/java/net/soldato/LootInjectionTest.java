/*
 * Starts the mods with a loot_injection.json that adds a pool to two soldato chest tables, then
 * reads the tables from Main.LOOT_TABLES after serializing each builder to JSON with
 * DataProvider.GSON. The tests check how rolls, weights, amounts and cuts are converted, that bad
 * entries are dropped, that an unlisted table is left alone, and that no cut is set when jewelry
 * is absent.
 */
package net.soldato;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Map;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LootInjectionTest {
    /**
     * The key used when the Fabric modify event is fired by hand below.
     */
    private static final ResourceLocation OLD_RUINS = ResourceLocation.fromNamespaceAndPath("soldato", "chests/old_ruins");

    @BeforeAll
    static void start() {
        // old_ruins asks for 1.5 rolls with four entries: a runestone with a valid cut, a silver
        // ingot with an unknown cut, an entry with no itemId and an unknown item. witcher_grave
        // asks for zero rolls and has no items.
        TestGame.start(Map.of("loot_injection.json", """
                {"entries": {
                  "soldato:chests/old_ruins": {"rolls": 1.5, "items": [
                    {"itemId": "soldato:lesser_runestone", "weight": 3, "minAmount": 1, "maxAmount": 2, "cutId": "soldato:lesser_devana_runestone"},
                    {"itemId": "soldato:silver_ingot", "weight": 5, "minAmount": 2, "maxAmount": 4, "cutId": "soldato:no_such_cut"},
                    {"weight": 9}, {"itemId": "soldato:no_such_item", "weight": 7}]},
                  "soldato:chests/witcher_grave": {"rolls": 0, "items": []}}}"""));
        // The returned level is dropped. The tests only read Main.LOOT_TABLES and
        // Minecraft.getInstance().level after this call.
        TestGame.world();
    }

    private static JsonArray pools(LootTable.Builder table) {
        // The builder is turned into the same JSON the datagen would write, and only its pools
        // array is kept.
        return DataProvider.GSON.toJsonTree(table).getAsJsonObject().getAsJsonArray("pools");
    }

    private static JsonArray pools(String path) {
        return pools(Main.LOOT_TABLES.get(ResourceLocation.fromNamespaceAndPath("soldato", path)));
    }

    @Test
    void listedTableGetsOneConfiguredPool() {
        JsonArray pools = pools("chests/old_ruins");
        // Three datagen pools come before the injected one, so it is appended last at index 3.
        assertEquals(4, pools.size());
        JsonObject pool = pools.get(3).getAsJsonObject();
        // 1.5 rolls become a binomial with n = 2 (1.5 rounded up) and p = 1.5 / 2 = 0.75, which
        // still averages 1.5 rolls.
        assertEquals(JsonParser.parseString("{type: 'minecraft:binomial', n: 2, p: 0.75}"), pool.get("rolls"));
        assertEquals(JsonParser.parseString("{type: 'minecraft:constant', value: 0.0}"), pool.get("bonus_rolls"));
        JsonArray entries = pool.getAsJsonArray("entries");
        // Only two of the four entries survive. The entry without an itemId and the unknown item
        // are dropped.
        assertEquals(2, entries.size());
        // The cut is set through set_components before set_count, and the weight of 3 and the
        // amounts from 1 to 2 carry over, the amounts as floats.
        assertEquals(JsonParser.parseString("""
                {name: 'soldato:lesser_runestone', weight: 3, type: 'minecraft:item', functions: [
                  {function: 'minecraft:set_components', components: {'jewelry:cut': 'soldato:lesser_devana_runestone'}},
                  {function: 'minecraft:set_count', count: {type: 'minecraft:uniform', min: 1.0, max: 2.0}}]}"""), entries.get(0));
        // The silver ingot keeps its entry, but its unknown cut is left out, so set_count is its
        // only function.
        assertEquals(1, entries.get(1).getAsJsonObject().getAsJsonArray("functions").size(), "unknown cut is left out");
    }

    @Test
    void zeroRollsMeanOneAndUnlistedTablesStayAlone() {
        JsonArray grave = pools("chests/witcher_grave");
        // Zero rolls are treated as one: n = 1, p = 1.0, which is exactly one roll. The pool is
        // appended even though its item list is empty.
        assertEquals(JsonParser.parseString("{type: 'minecraft:binomial', n: 1, p: 1.0}"), grave.get(3).getAsJsonObject().get("rolls"));
        // hideout_base is not listed in the config, so it keeps its single datagen pool.
        assertEquals(1, pools("chests/hideout_base").size());
    }

    @Test
    void withoutJewelryNoCutIsSet() {
        // A fresh, empty builder means the injected pool lands at index 0.
        LootTable.Builder table = LootTable.lootTable();
        TestGame.withoutJewelry(() -> {
            LootTableEvents.MODIFY.invoker().modifyLootTable(ResourceKey.create(Registries.LOOT_TABLE, OLD_RUINS), table,
                    LootTableSource.MOD, Minecraft.getInstance().level.registryAccess());
            return null;
        });
        JsonObject runestone = pools(table).get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
        // Without jewelry, the runestone entry starts with set_count and carries no
        // set_components.
        assertEquals("minecraft:set_count", runestone.getAsJsonArray("functions").get(0).getAsJsonObject().get("function").getAsString());
    }
}

package net.soldato.config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Extra loot pools by loot table id, read from config/soldato/loot_injection.json. */
public class LootInjectionConfig {
    public Map<String, Entry> entries = new LinkedHashMap<>();

    public record Entry(float rolls, List<Item> items) {
    }

    public record Item(String itemId, int weight, int minAmount, int maxAmount, String cutId) {
    }
}

/*
 * Declares ten plain crafting materials, such as ingots, nuggets and raw ores. Each is recorded in
 * a list while the class initializes, and register() registers each item under soldato:<name>.
 */
package net.soldato.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class WitcherMaterials {
    /**
     * Declared before the entries so material() can add to it during static initialization.
     */
    public static final List<Entry> all = new ArrayList<>();

    public record Entry(String name, Item item) {
    }

    public static final Entry RAW_SILVER = material("raw_silver");
    public static final Entry SILVER_INGOT = material("silver_ingot");
    public static final Entry SILVER_NUGGET = material("silver_nugget");
    public static final Entry STEEL_INGOT = material("steel_ingot");
    public static final Entry STEEL_NUGGET = material("steel_nugget");
    public static final Entry METEORITE = material("meteorite");
    public static final Entry METEORITE_INGOT = material("meteorite_ingot");
    public static final Entry RAW_DARK_IRON = material("raw_dark_iron");
    public static final Entry DARK_IRON_INGOT = material("dark_iron_ingot");
    public static final Entry DIMERITIUM_INGOT = material("dimeritium_ingot");

    /**
     * Every material is a bare item with default properties; only the name differs.
     */
    private static Entry material(String name) {
        Entry entry = new Entry(name, new Item(new Item.Properties()));
        all.add(entry);
        return entry;
    }

    /**
     * Runs through the list in declaration order, so RAW_SILVER is registered first.
     */
    public static void register() {
        for (Entry entry : all) {
            Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("soldato", entry.name()), entry.item());
        }
    }
}

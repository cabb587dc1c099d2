/*
 * Declares the witcher swords, Aerondight and four armour pieces. Each is built while the class
 * initializes and stored in an insertion-ordered map through item(), and register() registers them
 * all under soldato:<name>. The swords use vanilla tiers: iron for silver, iron and steel, diamond
 * for meteorite and diamond, and netherite for dark iron and Aerondight.
 */
package net.soldato.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tiers;
import net.soldato.item.weapon.AerondightRelictItem;
import net.soldato.item.weapon.WitcherSilverSwordItem;
import net.soldato.item.weapon.WitcherSword;

public class WitcherItems {
    /**
     * Declared before the item fields so item() finds it; it keeps field order for registration,
     * and a repeated name would replace the earlier entry.
     */
    public static final Map<String, Item> all = new LinkedHashMap<>();

    /**
     * The only sword here that uses WitcherSilverSwordItem; GameplayTest shows it dealing extra
     * silver damage that scales with the tweaks multiplier.
     */
    public static final Item SILVER_WITCHER_SWORD = item("silver_witcher_sword", new WitcherSilverSwordItem(Tiers.IRON, new Item.Properties()));
    public static final Item IRON_WITCHER_SWORD = item("iron_witcher_sword", new WitcherSword(Tiers.IRON, new Item.Properties()));
    public static final Item STEEL_WITCHER_SWORD = item("steel_witcher_sword", new WitcherSword(Tiers.IRON, new Item.Properties()));
    public static final Item METEORITE_WITCHER_SWORD = item("meteorite_witcher_sword", new WitcherSword(Tiers.DIAMOND, new Item.Properties()));
    public static final Item DIAMOND_WITCHER_SWORD = item("diamond_witcher_sword", new WitcherSword(Tiers.DIAMOND, new Item.Properties()));
    public static final Item DARK_IRON_WITCHER_SWORD = item("dark_iron_witcher_sword", new WitcherSword(Tiers.NETHERITE, new Item.Properties()));
    /**
     * Also a silver sword, as its class extends WitcherSilverSwordItem, but marked with epic
     * rarity.
     */
    public static final Item AERONDIGHT = item("aerondight", new AerondightRelictItem(Tiers.NETHERITE, new Item.Properties().rarity(Rarity.EPIC)));
    public static final Item WITCHER_HEAD = armor("witcher_head", ArmorItem.Type.HELMET);
    public static final Item WITCHER_CHEST = armor("witcher_chest", ArmorItem.Type.CHESTPLATE);
    public static final Item WITCHER_LEGS = armor("witcher_legs", ArmorItem.Type.LEGGINGS);
    public static final Item WITCHER_FEET = armor("witcher_feet", ArmorItem.Type.BOOTS);

    /**
     * Every piece uses vanilla leather material, so protection values come from leather.
     */
    private static Item armor(String name, ArmorItem.Type type) {
        // Durability is the slot's base value times 15. For a helmet, with base 11, that is 165.
        return item(name, new ArmorItem(ArmorMaterials.LEATHER, type, new Item.Properties().durability(type.getDurability(15))));
    }

    /**
     * Only records the item, and returns it so each field can be assigned in one line.
     */
    private static Item item(String name, Item item) {
        all.put(name, item);
        return item;
    }

    public static void register() {
        all.forEach((name, item) -> Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("soldato", name), item));
    }
}

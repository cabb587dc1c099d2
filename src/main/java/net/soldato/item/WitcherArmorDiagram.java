/*
 * Creates eight plain diagram items, enhanced and superior versions for four schools. They go into
 * an insertion-ordered map while the class initializes, and register() registers each under
 * soldato:<map key>.
 */
package net.soldato.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** The armour school diagrams, plain items named after their school and grade. */
public class WitcherArmorDiagram {
    /**
     * Declared before the item fields so it exists when diagram() runs. Being a LinkedHashMap, it
     * registers items in field order. A repeated name would replace the earlier item, and only the
     * later one would be registered.
     */
    private static final Map<String, Item> DIAGRAMS = new LinkedHashMap<>();

    public static final Item ENHANCED_FELINE_SCHOOL_DIAGRAM = diagram("enhanced_feline_school_diagram");
    public static final Item ENHANCED_GRIFFIN_SCHOOL_DIAGRAM = diagram("enhanced_griffin_school_diagram");
    public static final Item ENHANCED_WOLVEN_SCHOOL_DIAGRAM = diagram("enhanced_wolven_school_diagram");
    public static final Item ENHANCED_URSINE_SCHOOL_DIAGRAM = diagram("enhanced_ursine_school_diagram");
    public static final Item SUPERIOR_FELINE_SCHOOL_DIAGRAM = diagram("superior_feline_school_diagram");
    public static final Item SUPERIOR_GRIFFIN_SCHOOL_DIAGRAM = diagram("superior_griffin_school_diagram");
    public static final Item SUPERIOR_WOLVEN_SCHOOL_DIAGRAM = diagram("superior_wolven_school_diagram");
    public static final Item SUPERIOR_URSINE_SCHOOL_DIAGRAM = diagram("superior_ursine_school_diagram");

    /**
     * Uses default item properties; no stack size, rarity or other setting is changed.
     */
    private static Item diagram(String name) {
        Item item = new Item(new Item.Properties());
        DIAGRAMS.put(name, item);
        return item;
    }

    public static void register() {
        // Example: ENHANCED_FELINE_SCHOOL_DIAGRAM is registered as
        // soldato:enhanced_feline_school_diagram.
        DIAGRAMS.forEach((name, item) -> Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("soldato", name), item));
    }
}

/*
 * Declares six ore blocks with default block properties. Each one is added to a shared list while
 * the class initializes. register() later registers every entry in the block registry and
 * registers a matching block item in the item registry.
 */
package net.soldato.blocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class WitcherBlocks {
    /**
     * Declared above the ore fields because static initializers run in text order; if it came
     * later it would still be null when block() adds to it.
     */
    public static final List<Entry> all = new ArrayList<>();

    public record Entry(String name, Block block) {
    }

    public static final Entry SILVER_ORE = block("silver_ore");
    public static final Entry DEEPSLATE_SILVER_ORE = block("deepslate_silver_ore");
    public static final Entry METEORITE_ORE = block("meteorite_ore");
    public static final Entry DARK_IRON_ORE = block("dark_iron_ore");
    public static final Entry DEEPSLATE_DARK_IRON_ORE = block("deepslate_dark_iron_ore");
    public static final Entry NETHER_DARK_IRON_ORE = block("nether_dark_iron_ore");

    /**
     * Creates the block and records it, but registers nothing; that waits for register().
     */
    private static Entry block(String name) {
        Entry entry = new Entry(name, new Block(Block.Properties.of()));
        all.add(entry);
        return entry;
    }

    /**
     * Must run only once, because registering an id a second time fails in the frozen vanilla
     * registries.
     */
    public static void register() {
        for (Entry entry : all) {
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath("soldato", entry.name());
            Registry.register(BuiltInRegistries.BLOCK, id, entry.block());
            // The block item reuses the block's id, so soldato:silver_ore names both the block and
            // the item that places it.
            Registry.register(BuiltInRegistries.ITEM, id, new BlockItem(entry.block(), new Item.Properties()));
        }
    }
}

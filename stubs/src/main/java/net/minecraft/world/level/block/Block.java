// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike {
    public Item item;

    /**
     * Properties are ignored.
     */
    public Block(Properties properties) {
    }

    @Override
    public Item asItem() {
        return item != null ? item : Items.AIR;
    }

    public static class Properties {
        public static Properties of() {
            return new Properties();
        }
    }
}

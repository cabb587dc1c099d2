// Stand-in for Jewelry's GemItem: an item that can carry a gem cut.
package net.jewelry.gems;

import net.minecraft.world.item.Item;

public class GemItem extends Item {
    public GemItem(Properties properties) {
        super(properties);
    }
}

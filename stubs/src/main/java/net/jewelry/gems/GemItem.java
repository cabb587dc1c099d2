// Stand-in for Jewelry's GemItem.
package net.jewelry.gems;

import net.minecraft.world.item.Item;

public class GemItem extends Item {
    public GemItem(Properties properties) {
        super(properties);
    }
}

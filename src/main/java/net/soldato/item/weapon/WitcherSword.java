/*
 * Plain sword item for the witcher swords that are not silver; it passes tier and properties
 * unchanged to SwordItem.
 */
package net.soldato.item.weapon;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class WitcherSword extends SwordItem {

    public WitcherSword(Tier material, Item.Properties settings) {
        super(material, settings);
    }
}

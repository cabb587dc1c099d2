/*
 * Aerondight's item type: a silver sword subclass that passes tier and properties straight through
 * and adds nothing else.
 */
package net.soldato.item.weapon;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

public class AerondightRelictItem extends WitcherSilverSwordItem {

    public AerondightRelictItem(Tier material, Item.Properties settings) {
        super(material, settings);
    }
}

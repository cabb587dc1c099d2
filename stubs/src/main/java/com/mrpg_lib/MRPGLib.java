// Stand-in for mrpg_lib's start.
package com.mrpg_lib;

import com.mrpg_lib.entity.attribute.MRPGCEntityAttributes;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class MRPGLib implements ModInitializer {
    @Override
    public void onInitialize() {
        MRPGCEntityAttributes.BURNING_CHANCE.value(); // loading the class registers the attributes
        Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("mrpg_lib", "hardened_leather"), new Item(new Item.Properties()));
    }
}

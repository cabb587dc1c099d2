// Stand-in for Spell Engine's start.
package net.spell_engine;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.registry.DynamicRegistries;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.api.spell.registry.SpellRegistry;

public class SpellEngineMod implements ModInitializer {
    @Override
    public void onInitialize() {
        DynamicRegistries.register(SpellRegistry.KEY, Spell.class);
        Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("spell_engine", "spell_scroll"), new Item(new Item.Properties()));
    }
}

// Stand-in for Spell Engine's SpellRegistry.
package net.spell_engine.api.spell.registry;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.spell_engine.api.spell.Spell;

public class SpellRegistry {
    public static final ResourceKey<Registry<Spell>> KEY = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("spell_engine", "spell"));

    public static Registry<Spell> from(Level level) {
        return level.registryAccess().<Spell>registry(KEY).orElseThrow();
    }
}

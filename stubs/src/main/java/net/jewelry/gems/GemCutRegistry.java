// Stand-in for Jewelry's GemCutRegistry.
package net.jewelry.gems;

import java.util.Optional;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class GemCutRegistry {
    public static final ResourceKey<Registry<GemCut>> KEY = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("jewelry", "gem_cut"));

    public static boolean isEnabled(Level level) {
        return level.registryAccess().registry(KEY).isPresent();
    }

    public static Registry<GemCut> from(Level level) {
        return level.registryAccess().<GemCut>registry(KEY).orElseThrow();
    }

    public static Optional<HolderLookup.RegistryLookup<GemCut>> from(HolderLookup.Provider registries) {
        return registries.lookup(KEY);
    }
}

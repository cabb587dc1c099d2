// Stand-in for the Jewelry mod's start.
package net.jewelry;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.registry.DynamicRegistries;
import net.jewelry.gems.GemCut;
import net.jewelry.gems.GemCutRegistry;
import net.jewelry.items.Group;

public class JewelryMod implements ModInitializer {
    @Override
    public void onInitialize() {
        DynamicRegistries.register(GemCutRegistry.KEY, GemCut.class);
        Group.register();
    }
}

// Stand-in for Spell Engine's Platform: the loader queries it passes on to Fabric Loader.
package net.spell_engine;

import net.fabricmc.loader.api.FabricLoader;

public class Platform {
    public static FabricLoader util() {
        return FabricLoader.getInstance();
    }
}

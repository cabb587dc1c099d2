// Stand-in for Spell Engine's Platform.
package net.spell_engine;

import net.fabricmc.loader.api.FabricLoader;

public class Platform {
    public static FabricLoader util() {
        return FabricLoader.getInstance();
    }
}

// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    /**
     * Unlike the game's ClientLevel, which is built from a connection and level data, this one
     * takes only registries and recipes.
     */
    public ClientLevel(RegistryAccess registryAccess, RecipeManager recipeManager) {
        super(true, registryAccess, recipeManager);
    }
}

// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.crafting.RecipeManager;

/**
 * Keeps only side, registries and recipe manager; no world state.
 */
public class Level {
    public final boolean isClientSide;
    private final RegistryAccess registryAccess;
    private final RecipeManager recipeManager;

    public Level(boolean isClientSide, RegistryAccess registryAccess, RecipeManager recipeManager) {
        this.isClientSide = isClientSide;
        this.registryAccess = registryAccess;
        this.recipeManager = recipeManager;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }
}

// Stand-in for Minecraft's RecipeManager.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

    /** Reads a recipe through the serializer its "type" names. */
    public void load(ResourceLocation id, JsonObject json) {
        RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString()));
        if (serializer == null) {
            throw new IllegalStateException("Unknown recipe type in " + id + ": " + json.get("type"));
        }
        recipes.put(id, serializer.fromJson(json));
    }

    public Map<ResourceLocation, Recipe<?>> getRecipes() {
        return recipes;
    }

    /**
     * Unlike Minecraft, takes no recipe type and matches only CustomRecipe instances in insertion
     * order, returning the bare recipe.
     */
    @SuppressWarnings("unchecked")
    public Optional<Recipe<CraftingInput>> getRecipeFor(CraftingInput input, Level level) {
        for (Recipe<?> recipe : recipes.values()) {
            if (recipe instanceof CustomRecipe crafting && crafting.canCraftInDimensions(input.width(), input.height())
                    && crafting.matches(input, level)) {
                return Optional.of((Recipe<CraftingInput>) recipe);
            }
        }
        return Optional.empty();
    }
}

// Stand-in for Minecraft's UniformGenerator.
package net.minecraft.world.level.storage.loot.providers.number;

/**
 * Stores plain floats, not Minecraft's number providers.
 */
public record UniformGenerator(String type, float min, float max) implements NumberProvider {
    public static UniformGenerator between(float min, float max) {
        return new UniformGenerator("minecraft:uniform", min, max);
    }
}

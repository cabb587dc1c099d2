// Stand-in for Minecraft's BinomialDistributionGenerator.
package net.minecraft.world.level.storage.loot.providers.number;

/**
 * Stores plain numbers, not Minecraft's number providers.
 */
public record BinomialDistributionGenerator(String type, int n, float p) implements NumberProvider {
    public static BinomialDistributionGenerator binomial(int n, float p) {
        return new BinomialDistributionGenerator("minecraft:binomial", n, p);
    }
}

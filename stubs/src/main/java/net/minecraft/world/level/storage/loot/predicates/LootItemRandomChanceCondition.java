// Stand-in for Minecraft's LootItemRandomChanceCondition.
package net.minecraft.world.level.storage.loot.predicates;

public record LootItemRandomChanceCondition(String condition, float chance) implements LootItemCondition.Builder {
    public static LootItemCondition.Builder randomChance(float chance) {
        return new LootItemRandomChanceCondition("minecraft:random_chance", chance);
    }
}

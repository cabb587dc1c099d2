// Stand-in for Minecraft's ConstantValue.
package net.minecraft.world.level.storage.loot.providers.number;

public record ConstantValue(String type, float value) implements NumberProvider {
    public static ConstantValue exactly(float value) {
        return new ConstantValue("minecraft:constant", value);
    }
}

// Stand-in for Minecraft's SetComponentsFunction.
package net.minecraft.world.level.storage.loot.functions;

import java.util.Map;
import net.minecraft.core.component.DataComponentType;

public record SetComponentsFunction(String function, Map<String, Object> components) implements LootItemConditionalFunction.Builder<SetComponentsFunction> {
    public static <T> LootItemConditionalFunction.Builder<?> setComponent(DataComponentType<T> type, T value) {
        // Keys the value by the type's string, where Minecraft builds a component patch.
        return new SetComponentsFunction("minecraft:set_components", Map.of(type.toString(), value));
    }
}

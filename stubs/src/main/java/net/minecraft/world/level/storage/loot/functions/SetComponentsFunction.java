// Stand-in for Minecraft's SetComponentsFunction: sets item components (its own builder).
package net.minecraft.world.level.storage.loot.functions;

import java.util.Map;
import net.minecraft.core.component.DataComponentType;

public class SetComponentsFunction extends LootItemConditionalFunction.Builder<SetComponentsFunction> {
    final Map<String, Object> components;

    private SetComponentsFunction(Map<String, Object> components) {
        super("minecraft:set_components");
        this.components = components;
    }

    public static <T> LootItemConditionalFunction.Builder<?> setComponent(DataComponentType<T> type, T value) {
        return new SetComponentsFunction(Map.of(type.toString(), value));
    }
}

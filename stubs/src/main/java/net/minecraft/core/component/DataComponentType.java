// Stand-in for Minecraft's DataComponentType.
package net.minecraft.core.component;

public class DataComponentType<T> {
    @Override
    public String toString() {
        return String.valueOf(net.minecraft.core.registries.BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(this));
    }
}

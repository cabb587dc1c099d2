// Stand-in for Minecraft's SetNameFunction.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.annotations.SerializedName;
import net.minecraft.network.chat.Component;

public record SetNameFunction(String function, Component name, Target target) implements LootItemConditionalFunction.Builder<SetNameFunction> {
    public static LootItemConditionalFunction.Builder<?> setName(Component name, Target target) {
        return new SetNameFunction("minecraft:set_name", name, target);
    }

    /**
     * Only the custom-name target; Minecraft also has an item-name one.
     */
    public enum Target {
        @SerializedName("custom_name") CUSTOM_NAME
    }
}

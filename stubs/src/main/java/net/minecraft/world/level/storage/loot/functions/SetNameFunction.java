// Stand-in for Minecraft's SetNameFunction: names the stack (its own builder).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.annotations.SerializedName;
import net.minecraft.network.chat.Component;

public class SetNameFunction extends LootItemConditionalFunction.Builder<SetNameFunction> {
    final Component name;
    final Target target;

    private SetNameFunction(Component name, Target target) {
        super("minecraft:set_name");
        this.name = name;
        this.target = target;
    }

    public static LootItemConditionalFunction.Builder<?> setName(Component name, Target target) {
        return new SetNameFunction(name, target);
    }

    public enum Target {
        @SerializedName("custom_name") CUSTOM_NAME
    }
}

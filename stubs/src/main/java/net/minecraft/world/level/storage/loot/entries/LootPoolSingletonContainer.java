// Stand-in for Minecraft's LootPoolSingletonContainer.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> {
        int weight = 1;
        final List<LootItemFunction.Builder> functions = new ArrayList<>();

        protected Builder(String type) {
            super(type);
        }

        public T setWeight(int weight) {
            this.weight = weight;
            return (T) this;
        }

        public T apply(LootItemFunction.Builder function) {
            // Keeps the function builder unbuilt; Minecraft builds it on add.
            functions.add(function);
            return (T) this;
        }
    }
}

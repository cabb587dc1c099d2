// Stand-in for Minecraft's LootPoolEntryContainer.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> {
        final String type;
        List<LootItemCondition.Builder> conditions;

        protected Builder(String type) {
            this.type = type;
        }

        @SuppressWarnings("unchecked")
        public T when(LootItemCondition.Builder condition) {
            if (conditions == null) {
                conditions = new ArrayList<>();
            }
            // Stores the condition builder unbuilt; Minecraft builds it here.
            conditions.add(condition);
            return (T) this;
        }
    }
}

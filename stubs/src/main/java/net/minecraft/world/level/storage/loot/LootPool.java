// Stand-in for Minecraft's LootPool.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    NumberProvider rolls = ConstantValue.exactly(1);
    NumberProvider bonusRolls = ConstantValue.exactly(0);
    /**
     * Keeps entry builders, not built entries.
     */
    final List<Object> entries = new ArrayList<>();

    public static Builder lootPool() {
        return new Builder();
    }

    public static class Builder {
        private final LootPool pool = new LootPool();

        public Builder setRolls(NumberProvider rolls) {
            pool.rolls = rolls;
            return this;
        }

        public Builder setBonusRolls(NumberProvider bonusRolls) {
            pool.bonusRolls = bonusRolls;
            return this;
        }

        public Builder add(LootPoolEntryContainer.Builder<?> entry) {
            pool.entries.add(entry);
            return this;
        }

        public LootPool build() {
            // Same pool every call; Minecraft builds a new one.
            return pool;
        }
    }
}

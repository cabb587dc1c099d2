// Stand-in for Minecraft's LootTable.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
    public static Builder lootTable() {
        return new Builder();
    }

    /**
     * Has no build(), unlike Minecraft; callers read the public pool list.
     */
    public static class Builder {
        String type;
        /** LootPools, or pool JSON read from data files. */
        public final List<Object> pools = new ArrayList<>();

        public Builder withPool(LootPool.Builder pool) {
            return pool(pool.build());
        }

        public Builder pool(LootPool pool) {
            pools.add(pool);
            return this;
        }

        public Builder setParamSet(LootContextParamSet set) {
            type = set.id();
            return this;
        }
    }
}

// Stand-in for Minecraft's ExplorationMapFunction.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.saveddata.maps.MapDecorationType;

public class ExplorationMapFunction {
    public static class Builder implements LootItemConditionalFunction.Builder<Builder> {
        final String function = "minecraft:exploration_map";
        /**
         * Destination and decoration stay null until set, whereas Minecraft's builder starts with
         * a default structure tag and map icon.
         */
        TagKey<Structure> destination;
        Holder<MapDecorationType> decoration;
        byte zoom = 2;
        boolean skipExistingChunks = true;

        public Builder setDestination(TagKey<Structure> destination) {
            this.destination = destination;
            return this;
        }

        public Builder setMapDecoration(Holder<MapDecorationType> decoration) {
            this.decoration = decoration;
            return this;
        }

        public Builder setZoom(byte zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder setSkipKnownStructures(boolean skip) {
            this.skipExistingChunks = skip;
            return this;
        }
    }
}

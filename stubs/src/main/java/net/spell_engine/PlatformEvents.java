// Stand-in for Spell Engine's PlatformEvents.
package net.spell_engine;

import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;

public class PlatformEvents {
    public static void onItemGroupModify(ResourceKey<CreativeModeTab> key,
                                         BiConsumer<FabricItemGroupEntries, CreativeModeTab.ItemDisplayParameters> modifier) {
        ItemGroupEvents.modifyEntriesEvent(key).register(entries -> modifier.accept(entries, entries.getContext()));
    }
}

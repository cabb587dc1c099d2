/*
 * Sets up the soldato:witcher creative tab. The key is a static constant, and register() adds a
 * tab to the registry under it with only a translatable title.
 */
package net.soldato.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

/**
 * The mod's creative tab; its items are added through the tab's modify event.
 */
public class WitcherGroup {

    /**
     * Only an id, so other code can use the key before register() has run.
     */
    public static final ResourceKey<CreativeModeTab> WITCHER_KEY = ResourceKey.create(
            Registries.CREATIVE_MODE_TAB, ResourceLocation.fromNamespaceAndPath("soldato", "witcher"));

    /**
     * The builder gets nothing but the title key itemGroup.soldato.witcher, and the tab is
     * registered at the key's location.
     */
    public static void register() {
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, WITCHER_KEY.location(), FabricItemGroup.builder()
                .title(Component.translatable("itemGroup.soldato.witcher"))
                .build());
    }
}

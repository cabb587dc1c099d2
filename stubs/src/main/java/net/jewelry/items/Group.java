// Stand-in for Jewelry's Group.
package net.jewelry.items;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.jewelry.gems.GemComponents;
import net.jewelry.gems.GemCutRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class Group {
    public static final ResourceKey<CreativeModeTab> GEMS_KEY = ResourceKey.create(Registries.CREATIVE_MODE_TAB,
            ResourceLocation.fromNamespaceAndPath("jewelry", "gems"));

    public static void register() {
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, GEMS_KEY.location(), FabricItemGroup.builder()
                .title(Component.translatable("itemGroup.jewelry.gems"))
                .displayItems((parameters, output) -> GemCutRegistry.from(parameters.holders())
                        .ifPresent(cuts -> cuts.listElements().forEach(cut -> {
                            ItemStack stack = new ItemStack(cut.value().gem());
                            stack.set(GemComponents.CUT, cut);
                            output.accept(stack);
                        })))
                .build());
    }
}

// Stand-in for Jewelry's GemCut.
package net.jewelry.gems;

import java.util.List;
import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record GemCut(Item gem, List<Modifier> attributes, int color, boolean customIcon) {
    /** An attribute change: "add_value" adds value, "add_multiplied_base" multiplies the base. */
    public record Modifier(ResourceLocation attribute, float value, String operation) {
    }

    public static Optional<Holder<GemCut>> of(ItemStack stack) {
        return Optional.ofNullable(stack.get(GemComponents.CUT));
    }

    public static Optional<ResourceLocation> idOf(Holder<GemCut> cut) {
        return cut.unwrapKey().map(ResourceKey::location);
    }
}

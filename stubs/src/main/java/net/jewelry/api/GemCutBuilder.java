// Stand-in for Jewelry's GemCutBuilder.
package net.jewelry.api;

import java.util.ArrayList;
import java.util.List;
import net.jewelry.gems.GemCut;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class GemCutBuilder {
    private final ResourceLocation id;
    private final Item gem;
    private final List<GemCut.Modifier> attributes = new ArrayList<>();
    private int color;
    private boolean customIcon;

    private GemCutBuilder(ResourceLocation id, Item gem) {
        this.id = id;
        this.gem = gem;
    }

    public static GemCutBuilder create(ResourceLocation id, Item gem) {
        return new GemCutBuilder(id, gem);
    }

    public GemCutBuilder addValue(ResourceLocation attribute, float value) {
        attributes.add(new GemCut.Modifier(attribute, value, "add_value"));
        return this;
    }

    public GemCutBuilder multiplyBase(ResourceLocation attribute, float value) {
        attributes.add(new GemCut.Modifier(attribute, value, "add_multiplied_base"));
        return this;
    }

    public GemCutBuilder color(int color) {
        this.color = color;
        return this;
    }

    public GemCutBuilder customIcon() {
        this.customIcon = true;
        return this;
    }

    public Entry build() {
        return new Entry(id, new GemCut(gem, List.copyOf(attributes), color, customIcon));
    }

    public record Entry(ResourceLocation id, GemCut cut) {
    }
}

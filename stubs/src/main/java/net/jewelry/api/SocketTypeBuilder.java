// Stand-in for Jewelry's SocketTypeBuilder.
package net.jewelry.api;

import net.jewelry.gems.GemCut;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class SocketTypeBuilder {
    public final transient ResourceLocation id;
    private TagKey<GemCut> accepts;
    private Component title;
    private Icon empty;
    private Icon fill;

    private SocketTypeBuilder(ResourceLocation id) {
        this.id = id;
    }

    public static SocketTypeBuilder create(ResourceLocation id) {
        return new SocketTypeBuilder(id);
    }

    public SocketTypeBuilder accepts(TagKey<GemCut> cuts) {
        this.accepts = cuts;
        return this;
    }

    public SocketTypeBuilder title(Component title) {
        this.title = title;
        return this;
    }

    public SocketTypeBuilder empty(String icon, int color) {
        this.empty = new Icon(icon, color);
        return this;
    }

    public SocketTypeBuilder fill(String icon, int color) {
        this.fill = new Icon(icon, color);
        return this;
    }

    public SocketTypeBuilder build() {
        return this;
    }

    record Icon(String icon, int color) {
    }
}

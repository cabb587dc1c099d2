// Stand-in for Minecraft's ArmorMaterials.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class ArmorMaterials {
    /**
     * Carries no armor data.
     */
    public static final Holder<ArmorMaterial> LEATHER = Holder.direct(new ArmorMaterial());
}

// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only twenty items are registered.
 */
public class Items {
    public static final Item AIR = register("air");
    public static final Item FEATHER = register("feather");
    public static final Item AMETHYST_SHARD = register("amethyst_shard");
    public static final Item BLAZE_POWDER = register("blaze_powder");
    public static final Item GLOWSTONE_DUST = register("glowstone_dust");
    public static final Item ENDER_PEARL = register("ender_pearl");
    public static final Item MAGMA_CREAM = register("magma_cream");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item SLIME_BALL = register("slime_ball");
    public static final Item FLINT = register("flint");
    public static final Item QUARTZ = register("quartz");
    public static final Item SUGAR = register("sugar");
    public static final Item LAPIS_LAZULI = register("lapis_lazuli");
    public static final Item SPIDER_EYE = register("spider_eye");
    public static final Item SNOWBALL = register("snowball");
    public static final Item REDSTONE = register("redstone");
    public static final Item CHAIN = register("chain");
    public static final Item LEATHER = register("leather");
    public static final Item MAP = register("map");
    public static final Item EMERALD = register("emerald");

    private static Item register(String name) {
        // Every entry is a plain Item, though Minecraft uses item subclasses for some, such as
        // ender pearl, snowball and chain.
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
    }
}

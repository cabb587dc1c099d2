// Stand-in for Minecraft's ModelTemplates.
package net.minecraft.data.models.model;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds only the handheld template, unlike Minecraft's many.
 */
public class ModelTemplates {
    public static final ModelTemplate FLAT_HANDHELD_ITEM = new ModelTemplate(ResourceLocation.withDefaultNamespace("item/handheld"));
}

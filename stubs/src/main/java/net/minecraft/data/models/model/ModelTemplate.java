// Stand-in for Minecraft's ModelTemplate: a parent model that generated models extend.
package net.minecraft.data.models.model;

import net.minecraft.resources.ResourceLocation;

public record ModelTemplate(ResourceLocation parent) {
}

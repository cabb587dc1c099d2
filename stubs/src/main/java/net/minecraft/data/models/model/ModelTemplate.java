// Stand-in for Minecraft's ModelTemplate.
package net.minecraft.data.models.model;

import net.minecraft.resources.ResourceLocation;

public record ModelTemplate(ResourceLocation parent) {
}

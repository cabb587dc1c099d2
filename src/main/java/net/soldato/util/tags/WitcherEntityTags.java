/*
 * Holds the key of the entity type tag soldato:silver_vulnerable; GameplayTest shows a zombie
 * taking silver damage from a silver sword while a pig takes none.
 */
package net.soldato.util.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class WitcherEntityTags {
    public static final TagKey<EntityType<?>> SILVER_VULNERABLE = TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("soldato", "silver_vulnerable"));
}

// Stand-in for Minecraft's ItemModelGenerators.
package net.minecraft.data.models;

import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.models.model.ModelTemplate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemModelGenerators {
    private final BiConsumer<ResourceLocation, Object> output;

    public ItemModelGenerators(BiConsumer<ResourceLocation, Object> output) {
        this.output = output;
    }

    /** The model <ns>:item/<path>: the template, with the texture of the same id as layer0. */
    public void generateFlatItem(Item item, ModelTemplate template) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
        ResourceLocation model = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath());
        // The output gets a Model record, where Minecraft's generator passes a supplier of the
        // model's JSON.
        output.accept(model, new Model(template.parent(), Map.of("layer0", model)));
    }

    private record Model(ResourceLocation parent, Map<String, ResourceLocation> textures) {
    }
}

/*
 * Supplies Fabric's data generator with model definitions for this mod's content. Block models are
 * left empty, while generateItemModels registers eight armor diagram items, four schools at two
 * tiers each, with a flat handheld item model.
 */
package net.soldato.datagen;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.data.models.BlockModelGenerators;
import net.minecraft.data.models.ItemModelGenerators;
import net.minecraft.data.models.model.ModelTemplates;
import net.soldato.item.WitcherArmorDiagram;

public class ModModelProvider extends FabricModelProvider {
    /**
     * Passes the data output straight to the parent, which uses it to decide where generated model
     * files are written.
     */
    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    /**
     * Adds nothing, so this provider writes no block state or block model files.
     */
    @Override
    public void generateBlockStateModels(BlockModelGenerators blockStateModelGenerator) {

    }
    @Override
    public void generateItemModels(ItemModelGenerators itemModelGenerator) {
        // Each call builds one item model on the handheld template with the item's own texture as
        // its single layer, so the diagram renders held like a tool.
        itemModelGenerator.generateFlatItem(
                WitcherArmorDiagram.ENHANCED_FELINE_SCHOOL_DIAGRAM, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(
                WitcherArmorDiagram.ENHANCED_GRIFFIN_SCHOOL_DIAGRAM, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(
                WitcherArmorDiagram.ENHANCED_WOLVEN_SCHOOL_DIAGRAM, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(
                WitcherArmorDiagram.ENHANCED_URSINE_SCHOOL_DIAGRAM, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(
                WitcherArmorDiagram.SUPERIOR_FELINE_SCHOOL_DIAGRAM, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(
                WitcherArmorDiagram.SUPERIOR_GRIFFIN_SCHOOL_DIAGRAM, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(
                WitcherArmorDiagram.SUPERIOR_WOLVEN_SCHOOL_DIAGRAM, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(
                WitcherArmorDiagram.SUPERIOR_URSINE_SCHOOL_DIAGRAM, ModelTemplates.FLAT_HANDHELD_ITEM);
    }
}

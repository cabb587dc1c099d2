package net.soldato.datagen;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;
import net.soldato.item.WitcherArmorDiagram;

public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {

    }
    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        itemModelGenerator.method_25733(
                WitcherArmorDiagram.ENHANCED_FELINE_SCHOOL_DIAGRAM, class_4943.field_22939);
        itemModelGenerator.method_25733(
                WitcherArmorDiagram.ENHANCED_GRIFFIN_SCHOOL_DIAGRAM, class_4943.field_22939);
        itemModelGenerator.method_25733(
                WitcherArmorDiagram.ENHANCED_WOLVEN_SCHOOL_DIAGRAM, class_4943.field_22939);
        itemModelGenerator.method_25733(
                WitcherArmorDiagram.ENHANCED_URSINE_SCHOOL_DIAGRAM, class_4943.field_22939);
        itemModelGenerator.method_25733(
                WitcherArmorDiagram.SUPERIOR_FELINE_SCHOOL_DIAGRAM, class_4943.field_22939);
        itemModelGenerator.method_25733(
                WitcherArmorDiagram.SUPERIOR_GRIFFIN_SCHOOL_DIAGRAM, class_4943.field_22939);
        itemModelGenerator.method_25733(
                WitcherArmorDiagram.SUPERIOR_WOLVEN_SCHOOL_DIAGRAM, class_4943.field_22939);
        itemModelGenerator.method_25733(
                WitcherArmorDiagram.SUPERIOR_URSINE_SCHOOL_DIAGRAM, class_4943.field_22939);
    }
}

/*
 * Data generation entrypoint. It adds six providers to a single pack: block loot tables, chest
 * loot tables, models, glyph and runestone cuts, the tags for those cuts, and socket types. The
 * Fabric data generator then runs them to write the generated resources.
 */
package net.soldato.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.soldato.compat.jewelry.WitcherGlyphRunestoneCutTagGenerator;
import net.soldato.compat.jewelry.WitcherGlyphRunestoneCuts;
import net.soldato.compat.jewelry.WitcherSocketTypes;

public class WitcherDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // All six providers write into this one pack, which createPack sets up.
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(ModBlockLootTableProvider::new);
        pack.addProvider(ModLootTableProvider.Chests::new);
        pack.addProvider(ModModelProvider::new);
        pack.addProvider(WitcherGlyphRunestoneCuts::new);
        pack.addProvider(WitcherGlyphRunestoneCutTagGenerator::new);
        pack.addProvider(WitcherSocketTypes::new);
    }
}

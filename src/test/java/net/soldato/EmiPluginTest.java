/*
 * Tests the EMI integration by running its entrypoints against a loaded test world. The first test
 * checks the logged summary, the category id, the workstation, the listed stacks and every
 * recipe's inputs and outputs. Each ingredient is written as an item path plus /cut when it
 * carries a cut. The second test removes one cut from the registry and checks the lower counts. It
 * also checks that no category appears when jewelry is absent or there is no level.
 */
package net.soldato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.jewelry.gems.GemCut;
import net.jewelry.gems.GemCutRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class EmiPluginTest {
    /**
     * A one-element array holding the registry from the latest runEmi call, so each test can
     * inspect it afterwards.
     */
    private static final EmiRegistry[] EMI = new EmiRegistry[1];

    /** Runs the emi entrypoints into EMI and returns what they logged. */
    private static String runEmi() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Sends stderr into a buffer to capture the plugin's log. The finally block restores it
        // even if runEmi throws, so later output is not swallowed.
        System.setErr(new PrintStream(log, true));
        try {
            EMI[0] = Main.runEmi();
        } finally {
            System.setErr(err);
        }
        return log.toString();
    }

    private static String describe(EmiIngredient ingredient) {
        ItemStack stack = ((EmiStack) ingredient).getItemStack();
        // Example: a runestone stack with cut soldato:devana_runestone becomes
        // runestone/devana_runestone, and an uncut feather becomes just feather.
        return BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()
                + GemCut.of(stack).flatMap(GemCut::idOf).map(cut -> "/" + cut.getPath()).orElse("");
    }

    private static String describe(List<? extends EmiIngredient> ingredients) {
        return ingredients.stream().map(EmiPluginTest::describe).collect(Collectors.joining(", "));
    }

    @Test
    void registersInfusionAndUpgradeRecipesOnALoadedWorld() {
        TestGame.world();
        String log = runEmi();

        // Forty-five is the 15 families in the catalyst map times three tiers: lesser, plain and
        // greater. The whole message is passed as the failure text, so a mismatch shows what was
        // logged.
        assertTrue(log.contains("registered 45/45 glyph/runestone infusion recipes, 30/30 glyph/runestone upgrade recipes"), log);
        // Only the first category is checked; its workstation and id are what the next two asserts
        // compare.
        EmiRecipeCategory category = EMI[0].categories.get(0);
        assertEquals("soldato:glyph_and_runestone_infusion", category.getId().toString());
        assertEquals("lesser_runestone", describe(EMI[0].workstations.get(category)));
        assertEquals("glyph, greater_glyph, runestone, greater_runestone", describe(EMI[0].stacks));
        // Keys by recipe id path. Collectors.toMap throws on a duplicate key, so this also
        // requires unique recipe ids.
        Map<String, String> recipes = EMI[0].recipes.stream().collect(Collectors.toMap(
                recipe -> recipe.getId().getPath(), recipe -> describe(recipe.getInputs()) + " -> " + describe(recipe.getOutputs())));
        // 45 infusion plus 30 upgrade recipes.
        assertEquals(75, recipes.size());
        assertEquals("lesser_glyph_of_infusion, feather -> lesser_glyph_of_infusion/lesser_aard_glyph", recipes.get("/infusion/lesser_aard_glyph"));
        // An upgrade takes four cut stacks of the plain tier and gives one stack of the greater
        // tier with the greater cut.
        assertEquals("runestone/devana_runestone, runestone/devana_runestone, runestone/devana_runestone, runestone/devana_runestone"
                + " -> greater_runestone/greater_devana_runestone", recipes.get("/upgrade/greater_devana_runestone"));
    }

    @Test
    void skipsCutsMissingFromTheRegistryAndNeedsAWorldAndJewelry() {
        ClientLevel world = TestGame.world();
        // A new cut registry is filled with every cut except aard_glyph, so the plugin's lookup of
        // soldato:aard_glyph fails.
        Registry<GemCut> cuts = new Registry<>(GemCutRegistry.KEY, null);
        GemCutRegistry.from(world).listElements().filter(cut -> !cut.key().location().getPath().equals("aard_glyph"))
                .forEach(cut -> Registry.register(cuts, cut.key().location(), cut.value()));
        // The world now serves the reduced registry to the plugin.
        world.registryAccess().add(cuts);
        String log = runEmi();

        assertTrue(log.contains("cut not found in registry: soldato:aard_glyph"), log);
        // Losing aard_glyph removes one infusion recipe and two upgrades, the one producing it and
        // the one consuming it: 44 + 28 = 72.
        assertTrue(log.contains("registered 44/45 glyph/runestone infusion recipes, 28/30 glyph/runestone upgrade recipes"), log);
        assertEquals(72, EMI[0].recipes.size());
        // With jewelry reported absent, the plugin registers no category.
        assertTrue(TestGame.withoutJewelry(Main::runEmi).categories.isEmpty());
        // Clearing the client level makes runEmi run without a world, and again no category is
        // registered.
        Minecraft.getInstance().level = null;
        runEmi();
        assertTrue(EMI[0].categories.isEmpty());
    }
}

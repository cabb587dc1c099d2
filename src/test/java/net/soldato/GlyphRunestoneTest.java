/*
 * Checks how the glyph and runestone items work with the jewelry mod's gem cuts: infusing and
 * upgrading through the world's recipe manager, turning down bad grids or a missing jewelry mod,
 * creative tab contents, tooltips, rarity and the socket helpers. All tests share one level,
 * WORLD, loaded through TestGame.world(), which runs datagen once per JVM after a default start.
 * The helpers build a soldato item by id with an optional cut, craft a grid and describe the
 * result as "item/cut" or "no match", so each assertion compares a short string.
 */
package net.soldato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;
import net.jewelry.gems.GemComponents;
import net.jewelry.gems.GemCut;
import net.jewelry.gems.GemCutRegistry;
import net.jewelry.gems.SocketsComponent;
import net.jewelry.gems.SocketsComponent.Socket;
import net.jewelry.items.Group;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.CraftingInput;
import net.soldato.compat.jewelry.JewelrySmithingSupport;
import net.soldato.compat.jewelry.JewelrySockets;
import net.soldato.compat.jewelry.WitcherGlyphRunestones;
import net.soldato.recipe.GemCutCraftingRecipe;
import org.junit.jupiter.api.Test;

class GlyphRunestoneTest {
    /**
     * Loaded when the class is first used. Every stack built by stack() takes its cut holder from
     * this level's cut registry.
     */
    private static final ClientLevel WORLD = TestGame.world();
    /**
     * A single iron ingot shared by the grids below. With an uncut runestone it is the infusion
     * ingredient that gives the chernobog cut.
     */
    private static final ItemStack IRON = new ItemStack(Items.IRON_INGOT);

    /**
     * All ids built here are in the soldato namespace.
     */
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("soldato", path);
    }

    /**
     * A null cut leaves the item uncut. Otherwise GemComponents.CUT is set to the holder from
     * WORLD's registry, and orElseThrow fails the test at once if that cut id is absent.
     */
    private static ItemStack stack(String item, String cut) {
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(id(item)));
        if (cut != null) {
            stack.set(GemComponents.CUT, GemCutRegistry.from(WORLD).getHolder(id(cut)).orElseThrow());
        }
        return stack;
    }

    /**
     * A null stack reads "no match". Otherwise the item path is followed by "/" and the cut path
     * when the stack carries a cut with an id, e.g. "lesser_runestone/lesser_chernobog_runestone",
     * or just "lesser_runestone" when it has none.
     */
    private static String describe(ItemStack stack) {
        return stack == null ? "no match" : BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()
                + GemCut.of(stack).flatMap(GemCut::idOf).map(cut -> "/" + cut.getPath()).orElse("");
    }

    /** What the world's recipe manager crafts from the grid. */
    private static String craft(ItemStack... stacks) {
        // The stacks go into a 3 by 3 input in the order given, and ItemStack.EMPTY keeps a slot
        // blank.
        CraftingInput input = CraftingInput.of(3, 3, List.of(stacks));
        // The first recipe that matches is crafted with the level's registry access. When none
        // matches, the null result is turned into "no match" by describe.
        return describe(WORLD.getRecipeManager().getRecipeFor(input, WORLD)
                .map(recipe -> recipe.craft(input, WORLD.registryAccess())).orElse(null));
    }

    @Test
    void infusesAndUpgradesThroughTheWorldsRecipes() {
        // An uncut lesser runestone and one iron ingot, with a blank slot between them, give the
        // same item carrying the lesser chernobog cut.
        assertEquals("lesser_runestone/lesser_chernobog_runestone", craft(stack("lesser_runestone", null), ItemStack.EMPTY, IRON));
        // The feather comes before the glyph here, so the ingredient does not have to follow the
        // gem. A greater glyph takes the greater aard cut.
        assertEquals("greater_glyph/greater_aard_glyph", craft(new ItemStack(Items.FEATHER), stack("greater_glyph", null)));
        ItemStack cut = stack("lesser_runestone", "lesser_chernobog_runestone");
        // Four identical lesser chernobog runestones move up one tier, and both the item and the
        // cut lose the "lesser_" prefix.
        assertEquals("runestone/chernobog_runestone", craft(cut, cut, cut, cut));
    }

    @Test
    void rejectsWrongGridsAndMissingJewelry() {
        ItemStack uncut = stack("lesser_runestone", null);
        ItemStack cut = stack("lesser_runestone", "lesser_chernobog_runestone");
        // A runestone that already has a cut cannot be infused again.
        assertEquals("no match", craft(cut, IRON));
        // A feather infuses glyphs, not runestones, so this grid matches nothing.
        assertEquals("no match", craft(uncut, new ItemStack(Items.FEATHER)));
        // Two ingredients with one runestone also fail, because infusion takes exactly one iron
        // ingot.
        assertEquals("no match", craft(uncut, IRON, IRON));
        ItemStack other = stack("lesser_runestone", "lesser_zoria_runestone");
        // Four lesser runestones split between two cuts still upgrade, but the result has no cut
        // at all.
        assertEquals("runestone", craft(cut, cut, other, other));
        ItemStack greater = stack("greater_runestone", "greater_chernobog_runestone");
        // Four greater runestones do not combine, since greater is the top tier.
        assertEquals("no match", craft(greater, greater, greater, greater));

        // With the jewelry mod's fabric.mod.json hidden from the context class loader, the same
        // infusion grid stops matching.
        assertEquals("no match", TestGame.withoutJewelry(() -> craft(uncut, IRON)));
        // The recipe is fetched by its id, soldato:gem_cut_crafting, so craft can be called
        // directly without any matching step.
        var recipe = (GemCutCraftingRecipe) WORLD.getRecipeManager().getRecipes().get(id("gem_cut_crafting"));
        // Even when called directly on a 1 by 2 grid, craft gives an empty stack while jewelry is
        // absent.
        assertTrue(TestGame.withoutJewelry(() -> recipe.craft(CraftingInput.of(1, 2, List.of(uncut, IRON)), WORLD.registryAccess())).isEmpty());
        // The size is taken before register() runs again without jewelry, and it must stay the
        // same, so no item is added.
        int items = BuiltInRegistries.ITEM.size();
        TestGame.withoutJewelry(() -> {
            WitcherGlyphRunestones.register();
            return null;
        });
        assertEquals(items, BuiltInRegistries.ITEM.size());
    }

    @Test
    void tabsTooltipsAndRarity() {
        // This is a separate TestGame.world() call, so the ruby cut registered below goes into the
        // registry of this level rather than WORLD's.
        ClientLevel world = TestGame.world();
        // A jewelry:ruby cut whose item is the emerald, with no modifiers.
        Registry.register(GemCutRegistry.from(world), ResourceLocation.fromNamespaceAndPath("jewelry", "ruby"),
                new GemCut(Items.EMERALD, List.of(), 0, false));
        var parameters = new CreativeModeTab.ItemDisplayParameters(world.registryAccess());
        CreativeModeTab gems = BuiltInRegistries.CREATIVE_MODE_TAB.get(Group.GEMS_KEY.location());
        gems.buildContents(parameters);
        // The gems tab lists only the emerald with the ruby cut. None of the soldato cuts loaded
        // from the datagen output appear in it.
        assertEquals(List.of("emerald/ruby"), gems.getDisplayItems().stream().map(GlyphRunestoneTest::describe).toList());
        assertEquals(List.of("emerald/ruby"), gems.getSearchTabDisplayItems().stream().map(GlyphRunestoneTest::describe).toList());
        CreativeModeTab witcher = BuiltInRegistries.CREATIVE_MODE_TAB.get(id("witcher"));
        witcher.buildContents(parameters);
        // The witcher tab shows just the two lesser base items, both uncut. The mid and greater
        // tiers are not listed.
        assertEquals(List.of("lesser_glyph_of_infusion", "lesser_runestone"),
                witcher.getDisplayItems().stream().map(GlyphRunestoneTest::describe).toList());

        List<Component> tooltip = new ArrayList<>();
        // Both stacks add their lines to one shared list, so the single line that results shows
        // that only the uncut runestone adds the tooltip key.
        for (ItemStack stack : List.of(stack("lesser_runestone", null), stack("lesser_runestone", "lesser_zoria_runestone"))) {
            stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        }
        assertEquals(List.of("item.soldato.lesser_runestone.tooltip"), tooltip.stream().map(Component::getString).toList());
        // Rarity rises with tier: a lesser item is common, a mid-tier one uncommon and a greater
        // one rare, checked across both glyphs and runestones.
        assertEquals(List.of(Rarity.COMMON, Rarity.UNCOMMON, Rarity.RARE), Stream.of("lesser_glyph_of_infusion", "glyph", "greater_runestone")
                .map(name -> stack(name, null).get(DataComponents.RARITY)).toList());
    }

    @Test
    void socketHelpersKeepFilledSocketsInOrder() {
        Item.Properties properties = new Item.Properties();
        // The properties give two runestone sockets, and the base and result items below each get
        // a new Item built from them.
        JewelrySockets.applyRunestoneSockets(properties, 2);
        ItemStack base = new ItemStack(new Item(properties));
        ItemStack result = new ItemStack(new Item(properties));
        assertEquals(2, JewelrySmithingSupport.socketCount(result));
        // Base has no filled socket yet, and the call reports false.
        assertFalse(JewelrySmithingSupport.preserveGlyphSockets(base, result, 2));

        Socket zoria = new Socket(Optional.of(stack("lesser_runestone", "lesser_zoria_runestone")), JewelrySockets.RUNESTONE_SOCKET_TYPE);
        Socket aard = new Socket(Optional.of(stack("glyph", "aard_glyph")), JewelrySockets.GLYPH_SOCKET_TYPE);
        // Base holds an empty runestone socket, then a filled zoria runestone, then a filled aard
        // glyph.
        base.set(GemComponents.SOCKETS, new SocketsComponent(List.of(Socket.ofType(JewelrySockets.RUNESTONE_SOCKET_TYPE), zoria, aard)));
        assertTrue(JewelrySmithingSupport.preserveGlyphSockets(base, result, 3));
        // With a count of 3, the empty socket is dropped, the two filled ones keep their order,
        // and one empty glyph socket pads the list to three.
        assertEquals(List.of(zoria, aard, Socket.ofType(JewelrySockets.GLYPH_SOCKET_TYPE)), result.get(GemComponents.SOCKETS).sockets());
        assertTrue(JewelrySmithingSupport.preserveRunestoneSockets(base, result, 1));
        // With a count of 1, only the zoria runestone socket is kept.
        assertEquals(List.of(zoria), result.get(GemComponents.SOCKETS).sockets());
    }
}

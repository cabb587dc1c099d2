/*
 * Generates the two socket types, one accepting cuts in the glyph cut tag and one accepting cuts
 * in the runestone cut tag. Each type gets a translated title, an empty icon with its own colour
 * and a filled icon with a second colour.
 */
package net.soldato.compat.jewelry;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.jewelry.api.SocketTypeBuilder;
import net.jewelry.api.datagen.SocketTypeGenerator;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;

public class WitcherSocketTypes extends SocketTypeGenerator {

    private static final String GLYPH_SOCKET_FRAME = "\uDBA0\uDD00";
    private static final String GLYPH_SOCKET_FILL = "\uDBA0\uDD01";
    private static final String RUNESTONE_SOCKET_FRAME = "\uDBA0\uDD02";
    private static final String RUNESTONE_SOCKET_FILL = "\uDBA0\uDD03";
    private static final String OVERLAY_BACKSPACE = "\uDBA0\uDD04";

    /**
     * Each filled icon joins the frame string, OVERLAY_BACKSPACE and the fill string in that
     * order, while the empty state uses the frame string alone.
     */
    private static final String GLYPH_SOCKET_FILLED_ICON =
            GLYPH_SOCKET_FRAME + OVERLAY_BACKSPACE + GLYPH_SOCKET_FILL;
    private static final String RUNESTONE_SOCKET_FILLED_ICON =
            RUNESTONE_SOCKET_FRAME + OVERLAY_BACKSPACE + RUNESTONE_SOCKET_FILL;

    private static final int GLYPH_EMPTY_COLOR = 0x9BB4C2;
    private static final int GLYPH_FILL_COLOR = 0x4FD1C5;

    private static final int RUNESTONE_EMPTY_COLOR = 0x4A5D73;
    private static final int RUNESTONE_FILL_COLOR = 0xC9A24B;

    public WitcherSocketTypes(FabricDataOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void generate(Entries entries) {
        // Socket ids come from JewelrySockets and the accepted tags from
        // WitcherGlyphRunestoneCutTags; the title is a translation key resolved from language
        // files.
        entries.add(SocketTypeBuilder.create(JewelrySockets.GLYPH_SOCKET_TYPE)
                .accepts(WitcherGlyphRunestoneCutTags.GLYPH_CUTS)
                .title(Component.translatable("socket.soldato.glyph_socket"))
                .empty(GLYPH_SOCKET_FRAME, GLYPH_EMPTY_COLOR)
                .fill(GLYPH_SOCKET_FILLED_ICON, GLYPH_FILL_COLOR)
                .build());

        entries.add(SocketTypeBuilder.create(JewelrySockets.RUNESTONE_SOCKET_TYPE)
                .accepts(WitcherGlyphRunestoneCutTags.RUNESTONE_CUTS)
                .title(Component.translatable("socket.soldato.runestone_socket"))
                .empty(RUNESTONE_SOCKET_FRAME, RUNESTONE_EMPTY_COLOR)
                .fill(RUNESTONE_SOCKET_FILLED_ICON, RUNESTONE_FILL_COLOR)
                .build());
    }

    @Override
    public String getName() {
        return "soldato socket types";
    }
}

// Stand-in for Jewelry's SocketTypeGenerator.
package net.jewelry.api.datagen;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.jewelry.api.SocketTypeBuilder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

public abstract class SocketTypeGenerator implements DataProvider {
    private final FabricDataOutput output;

    public SocketTypeGenerator(FabricDataOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
    }

    protected abstract void generate(Entries entries);

    @Override
    public void run() throws IOException {
        Entries entries = new Entries();
        generate(entries);
        for (SocketTypeBuilder type : entries.list) {
            DataProvider.write(output.json("data", "jewelry/socket_type", type.id), type);
        }
    }

    public static class Entries {
        final List<SocketTypeBuilder> list = new ArrayList<>();

        public void add(SocketTypeBuilder type) {
            list.add(type);
        }
    }
}

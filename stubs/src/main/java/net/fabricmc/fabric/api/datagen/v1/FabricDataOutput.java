// Stand-in for Fabric API's FabricDataOutput.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class FabricDataOutput {
    private final Path folder;

    public FabricDataOutput(Path folder) {
        this.folder = folder;
    }

    /** The file <root>/<namespace>/<dir>/<path>.json of an id, root being "data" or "assets". */
    public Path json(String root, String dir, ResourceLocation id) {
        return folder.resolve(root + "/" + id.getNamespace() + "/" + dir + "/" + id.getPath() + ".json");
    }
}

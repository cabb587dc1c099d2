// Stand-in for a config library: a JSON config file in the config folder, written with its
// defaults when absent.
package net.tinyconfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager<T> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final Path file;
    public T value;

    public ConfigManager(String directory, String id, T defaultValue) {
        this.file = FabricLoader.getInstance().getConfigDir().resolve(directory).resolve(id + ".json");
        this.value = defaultValue;
    }

    /** Loads the file, or writes the current value to it when there is none. */
    @SuppressWarnings("unchecked")
    public void refresh() {
        try {
            if (Files.exists(file)) {
                value = (T) GSON.fromJson(Files.readString(file), value.getClass());
            } else {
                Files.createDirectories(file.getParent());
                Files.writeString(file, GSON.toJson(value));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

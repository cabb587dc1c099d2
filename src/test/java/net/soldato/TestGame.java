package net.soldato;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;

/** Starts the game as the launcher does: config files first, then the mods, datagen and a world. */
public final class TestGame {
    private static Path generated;

    /** Starts the mods once, with exactly these config/soldato files (name -> JSON). */
    public static void start(Map<String, String> configFiles) {
        try {
            Path dir = Path.of("config", "soldato");
            Files.createDirectories(dir);
            try (var old = Files.list(dir)) {
                for (Path file : old.toList()) {
                    Files.delete(file);
                }
            }
            for (var file : configFiles.entrySet()) {
                Files.writeString(dir.resolve(file.getKey()), file.getValue());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Main.startMods();
    }

    /** The folder the mod's datagen wrote, run once after a default start. */
    public static Path datagen() {
        if (generated == null) {
            try {
                start(Map.of());
                generated = Files.createTempDirectory("soldato-datagen");
                Main.runDatagen(generated);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return generated;
    }

    /** A world loaded from the class path and the datagen output. */
    public static ClientLevel world() {
        try {
            return Main.loadWorld(datagen());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the action while no fabric.mod.json provides the jewelry mod. */
    public static <T> T withoutJewelry(Supplier<T> action) {
        Thread thread = Thread.currentThread();
        ClassLoader parent = thread.getContextClassLoader();
        thread.setContextClassLoader(new ClassLoader(parent) {
            @Override
            public Enumeration<URL> getResources(String name) throws IOException {
                var urls = Collections.list(parent.getResources(name));
                urls.removeIf(url -> name.equals("fabric.mod.json") && url.toString().contains("stubs"));
                return Collections.enumeration(urls);
            }
        });
        try {
            return action.get();
        } finally {
            thread.setContextClassLoader(parent);
        }
    }
}

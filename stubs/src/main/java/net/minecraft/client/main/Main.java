// Stand-in launcher: plays the game's part. It starts every mod's "main" entrypoint, then either
// runs the "fabric-datagen" entrypoints into a folder, or loads a world from the data on the class
// path and in a folder and runs the "emi" entrypoints, printing what they registered.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.registry.DynamicRegistries;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.LootTable;

public class Main {
    /** The loot tables of the loaded world, as the game holds them after the modify event. */
    public static final Map<ResourceLocation, LootTable.Builder> LOOT_TABLES = new LinkedHashMap<>();
    private static boolean started;

    /**
     * Unlike the game's Main, which parses launch options and opens the client, this one takes
     * exactly two arguments, datagen or world and a folder, and exits with status 2 otherwise.
     */
    public static void main(String[] args) throws IOException {
        if (args.length != 2 || !args[0].equals("datagen") && !args[0].equals("world")) {
            System.err.println("usage: Main datagen|world <folder>");
            System.exit(2);
        }
        startMods();
        if (args[0].equals("datagen")) {
            runDatagen(Path.of(args[1]));
        } else {
            loadWorld(Path.of(args[1]));
            EmiRegistry emi = runEmi();
            emi.categories.forEach(category -> System.out.println("category " + category.getId()));
            emi.workstations.forEach((category, stack) -> System.out.println("workstation " + category.getId() + " " + stack));
            emi.stacks.forEach(stack -> System.out.println("stack " + stack));
            emi.recipes.forEach(recipe -> System.out.println("recipe " + recipe.getId() + " " + recipe.getInputs() + " -> " + recipe.getOutputs()));
        }
    }

    /** Boots the game's own registries, then every mod's main entrypoint, once. */
    public static synchronized void startMods() {
        if (started) {
            return;
        }
        started = true;
        // Loading these classes registers the vanilla content, as the game's bootstrap does.
        List<Object> vanilla = List.of(Items.AIR, EntityType.PLAYER, Attributes.ATTACK_DAMAGE, DataComponents.RARITY);
        DynamicRegistries.register(Registries.ENCHANTMENT, Enchantment.class);
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    }

    public static void runDatagen(Path output) throws IOException {
        FabricDataGenerator generator = new FabricDataGenerator(output, CompletableFuture.completedFuture(loadRegistries(null)));
        FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)
                .forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
        generator.run();
    }

    /** Loads the registries, recipes and loot tables of a world and makes it the client's level. */
    public static ClientLevel loadWorld(Path folder) throws IOException {
        RegistryAccess registries = loadRegistries(folder);
        RecipeManager recipes = new RecipeManager();
        listData(folder, "recipe").forEach((id, json) -> recipes.load(id, json.getAsJsonObject()));
        LOOT_TABLES.clear();
        listData(folder, "loot_table").forEach((id, json) -> {
            LootTable.Builder table = LootTable.lootTable();
            json.getAsJsonObject().getAsJsonArray("pools").forEach(table.pools::add);
            // Every table is reported as LootTableSource.MOD, even one read from the folder,
            // whereas Fabric picks the source from the pack that supplied the table.
            LootTableEvents.MODIFY.invoker().modifyLootTable(ResourceKey.create(Registries.LOOT_TABLE, id), table, LootTableSource.MOD, registries);
            LOOT_TABLES.put(id, table);
        });
        ClientLevel level = new ClientLevel(registries, recipes);
        Minecraft.getInstance().level = level;
        return level;
    }

    public static EmiRegistry runEmi() {
        EmiRegistry registry = new EmiRegistry();
        FabricLoader.getInstance().getEntrypoints("emi", EmiPlugin.class).forEach(plugin -> plugin.register(registry));
        return registry;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static RegistryAccess loadRegistries(Path folder) throws IOException {
        RegistryAccess access = new RegistryAccess();
        for (var entry : DynamicRegistries.ALL.entrySet()) {
            Registry registry = new Registry(entry.getKey(), null);
            listData(folder, Registries.elementsDirPath(entry.getKey())).forEach((id, json) ->
                    Registry.register(registry, id, DataProvider.GSON.fromJson(json, entry.getValue())));
            access.add(registry);
        }
        return access;
    }

    /** Every data/<namespace>/<dir>/**.json on the class path and in the folder, by id. */
    public static Map<ResourceLocation, JsonElement> listData(Path folder, String dir) throws IOException {
        List<Path> roots = new ArrayList<>();
        // The game loads data through its resource pack system; here every data folder the context
        // class loader can see is scanned, whether in a jar or a directory.
        for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("data"))) {
            URI uri = URI.create(url.toString());
            if (uri.getScheme().equals("jar")) {
                FileSystem jar;
                try {
                    jar = FileSystems.newFileSystem(uri, Map.of());
                } catch (java.nio.file.FileSystemAlreadyExistsException e) {
                    jar = FileSystems.getFileSystem(uri);
                }
                roots.add(jar.getPath("data"));
            } else {
                roots.add(Path.of(uri));
            }
        }
        if (folder != null) {
            roots.add(folder.resolve("data"));
        }
        Map<ResourceLocation, JsonElement> found = new LinkedHashMap<>();
        for (Path root : roots) {
            if (!Files.isDirectory(root)) {
                continue;
            }
            try (Stream<Path> namespaces = Files.list(root)) {
                for (Path namespace : namespaces.toList()) {
                    Path base = namespace.resolve(dir);
                    if (!Files.isDirectory(base)) {
                        continue;
                    }
                    try (Stream<Path> files = Files.walk(base)) {
                        for (Path file : files.filter(path -> path.toString().endsWith(".json")).sorted().toList()) {
                            String path = base.relativize(file).toString().replace('\\', '/');
                            found.put(ResourceLocation.fromNamespaceAndPath(namespace.getFileName().toString().replace("/", ""),
                                    path.substring(0, path.length() - 5)), JsonParser.parseString(Files.readString(file)));
                        }
                    }
                }
            }
        }
        return found;
    }
}

// Stand-in for Minecraft's RegistryDataLoader: reads data pack registry entries from the class path's data/ folders.
package net.minecraft.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;

public final class RegistryDataLoader {
    /** A declared data pack registry: its key, the codec its files are read with, and its entry cap. */
    public record RegistryData<T>(ResourceKey<Registry<T>> key, Codec<T> codec, int maxEntries) {
    }

    private RegistryDataLoader() {
    }

    /**
     * Creates each declared registry and fills it from data/<ns>/<registry dir>/<name>.json (entry <ns>:<name>),
     * decoding against the registries being loaded and the built-in ones. Fails on a bad file.
     */
    public static RegistryAccess load(ClassLoader classLoader, List<RegistryData<?>> declared) {
        List<Registry<?>> registries = new ArrayList<>();
        declared.forEach(data -> registries.add(new Registry<>(data.key())));
        RegistryAccess access = new RegistryAccess(registries);
        for (int i = 0; i < declared.size(); i++) {
            registries.get(i).setMaxEntries(declared.get(i).maxEntries());
            fill(classLoader, declared.get(i), registries.get(i), access);
        }
        return access;
    }

    @SuppressWarnings("unchecked")
    private static <T> void fill(ClassLoader classLoader, RegistryData<T> data, Registry<?> registry, RegistryAccess access) {
        listJson(classLoader, registryDir(data.key())).forEach((id, urls) -> {
            // The first file in class path order wins; in Minecraft the highest-priority pack
            // wins.
            var result = data.codec().decode(access, readJson(urls.get(0)));
            if (!result.isSuccess()) {
                // Stops at the first bad file, unlike Minecraft's loader, which collects every
                // entry error before failing.
                throw new IllegalStateException("Failed to load " + id + " of " + data.key().identifier() + ": " + result.errorMessage());
            }
            ((Registry<T>) registry).register(ResourceKey.create(data.key(), id), result.getOrThrow());
        });
    }

    /** A registry's folder: its path, with its namespace in front unless it is "minecraft". */
    public static String registryDir(ResourceKey<? extends Registry<?>> key) {
        Identifier id = key.identifier();
        return id.getNamespace().equals("minecraft") ? id.getPath() : id.getNamespace() + "/" + id.getPath();
    }

    public static JsonElement readJson(URL url) {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + url, e);
        }
    }

    /** Every data/<ns>/<dir>/**.json on the class path (folders and jars), by id <ns>:<path under dir>; files in class path order. */
    public static Map<Identifier, List<URL>> listJson(ClassLoader classLoader, String dir) {
        Map<Identifier, List<URL>> found = new TreeMap<>();
        try {
            for (URL root : Collections.list(classLoader.getResources("data"))) {
                if (root.getProtocol().equals("jar")) {
                    try {
                        FileSystems.newFileSystem(root.toURI(), Map.of());
                    } catch (FileSystemAlreadyExistsException open) {
                        // already readable
                    }
                }
                Path data = Paths.get(root.toURI());
                try (Stream<Path> files = Files.walk(data)) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        String[] rel = data.relativize(file).toString().replace('\\', '/').split("/", 2);
                        if (rel.length == 2 && rel[1].startsWith(dir + "/") && rel[1].endsWith(".json")) {
                            String path = rel[1].substring(dir.length() + 1, rel[1].length() - 5);
                            found.computeIfAbsent(Identifier.fromNamespaceAndPath(rel[0], path), k -> new ArrayList<>()).add(file.toUri().toURL());
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot list data/*/" + dir, e);
        }
        return found;
    }
}

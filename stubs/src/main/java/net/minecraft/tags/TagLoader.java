// Stand-in for Minecraft's TagLoader: reads data/<ns>/tags/<registry dir>/<name>.json and binds the tags in their registry.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.mojang.logging.LogUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryDataLoader;

import org.slf4j.Logger;

public final class TagLoader {
    private static final Logger LOGGER = LogUtils.getLogger();

    private TagLoader() {
    }

    /** Loads and binds the tags of every built-in registry and every data pack registry in the access. */
    public static void loadAll(ClassLoader classLoader, RegistryAccess access) {
        Stream.concat(BuiltInRegistries.all().stream(), access.dataRegistries()).forEach(registry -> load(classLoader, registry));
    }

    /**
     * Binds each tag's "values", entry ids (the data here names no nested tags), merging the files of one tag in
     * class path order. Missing entries are skipped with a warning.
     */
    private static <T> void load(ClassLoader classLoader, Registry<T> registry) {
        RegistryDataLoader.listJson(classLoader, "tags/" + RegistryDataLoader.registryDir(registry.key())).forEach((id, urls) -> {
            Set<Holder<T>> members = new LinkedHashSet<>();
            for (URL url : urls) {
                // A file's "replace" flag is ignored and object entries are not read; Minecraft
                // honours both.
                for (JsonElement value : RegistryDataLoader.readJson(url).getAsJsonObject().getAsJsonArray("values")) {
                    Optional<Holder.Reference<T>> entry = registry.get(Identifier.parse(value.getAsString()));
                    if (entry.isPresent()) {
                        members.add(entry.get());
                    } else {
                        LOGGER.warn("Tag #{} of {} names missing {}", id, registry, value);
                    }
                }
            }
            registry.bindTag(TagKey.create(registry.key(), id), new ArrayList<>(members));
        });
    }
}

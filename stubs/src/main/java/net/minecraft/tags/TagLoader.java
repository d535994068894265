// Stand-in for Minecraft's TagLoader: reads data/<ns>/tags/<registry dir>/<name>.json and binds the tags in their registry.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.logging.LogUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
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
     * Binds each tag's "values" (ids, "#tags", or {"id", "required"} objects); files of one tag merge in class path
     * order unless "replace" is true. Missing entries are skipped with a warning.
     */
    public static <T> void load(ClassLoader classLoader, Registry<T> registry) {
        Map<Identifier, List<JsonElement>> raw = new LinkedHashMap<>();
        RegistryDataLoader.listJson(classLoader, "tags/" + RegistryDataLoader.registryDir(registry.key())).forEach((id, urls) -> {
            List<JsonElement> values = new ArrayList<>();
            for (URL url : urls) {
                JsonObject file = RegistryDataLoader.readJson(url).getAsJsonObject();
                if (file.has("replace") && file.get("replace").getAsBoolean()) {
                    values.clear();
                }
                file.getAsJsonArray("values").forEach(values::add);
            }
            raw.put(id, values);
        });
        Map<Identifier, Set<Holder<T>>> resolved = new LinkedHashMap<>();
        raw.keySet().forEach(id -> resolve(id, raw, resolved, registry, new HashSet<>()));
        resolved.forEach((id, members) -> registry.bindTag(TagKey.create(registry.key(), id), new ArrayList<>(members)));
    }

    private static <T> Set<Holder<T>> resolve(Identifier id, Map<Identifier, List<JsonElement>> raw, Map<Identifier, Set<Holder<T>>> resolved,
                                              Registry<T> registry, Set<Identifier> visiting) {
        if (resolved.containsKey(id)) {
            return resolved.get(id);
        }
        if (!visiting.add(id)) {
            throw new IllegalStateException("Tag cycle through #" + id + " in " + registry);
        }
        Set<Holder<T>> members = new LinkedHashSet<>();
        for (JsonElement value : raw.get(id)) {
            JsonObject entry = value.isJsonObject() ? value.getAsJsonObject() : null;
            boolean required = entry == null || !entry.has("required") || entry.get("required").getAsBoolean();
            String name = entry != null ? entry.get("id").getAsString() : value.getAsString();
            boolean isTag = name.startsWith("#");
            Identifier ref = Identifier.parse(isTag ? name.substring(1) : name);
            if (isTag && raw.containsKey(ref)) {
                members.addAll(resolve(ref, raw, resolved, registry, visiting));
            } else if (!isTag && registry.get(ref).isPresent()) {
                members.add(registry.get(ref).get());
            } else if (required) {
                LOGGER.warn("Tag #{} of {} names missing {}", id, registry, name);
            }
        }
        resolved.put(id, members);
        return members;
    }
}

// Stand-in for Minecraft's TagsProvider: collects tag entries and writes one tag file per tag.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final String registryDir;
    private final Function<T, Identifier> idOf;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<Identifier, List<Identifier>> tags = new LinkedHashMap<>();

    /** registryDir is the tag folder under data/<ns>/tags/, e.g. "entity_type". */
    protected TagsProvider(PackOutput output, String registryDir, Function<T, Identifier> idOf,
            CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = output;
        this.registryDir = registryDir;
        this.idOf = idOf;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> key) {
        return new TagAppender<>(this, tags.computeIfAbsent(key.location(), k -> new ArrayList<>()));
    }

    /**
     * Runs synchronously, writing each file directly and joining the lookup future first, so it
     * blocks until that future completes; vanilla's run instead takes a CachedOutput and returns a
     * future.
     */
    @Override
    public void run() throws IOException {
        tags.clear();
        addTags(lookupProvider.join());
        for (Map.Entry<Identifier, List<Identifier>> tag : tags.entrySet()) {
            JsonArray values = new JsonArray();
            tag.getValue().forEach(id -> values.add(id.toString()));
            JsonObject json = new JsonObject();
            json.add("values", values);
            DataProvider.saveStable(json, output.json("data", "tags/" + registryDir, tag.getKey()));
        }
    }

    public static final class TagAppender<T> {
        private final TagsProvider<T> provider;
        private final List<Identifier> entries;

        TagAppender(TagsProvider<T> provider, List<Identifier> entries) {
            this.provider = provider;
            this.entries = entries;
        }

        @SafeVarargs
        public final TagAppender<T> add(T... values) {
            for (T value : values) {
                Identifier id = provider.idOf.apply(value);
                if (id == null) {
                    throw new IllegalStateException("Unregistered tag entry " + value);
                }
                entries.add(id);
            }
            return this;
        }
    }
}

// Stand-in for Minecraft's Registry: a plain mapped registry in registration order, with holders and bound tags.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/**
 * Keeps entries in registration order, indexed both by id and by value identity, with each tag
 * bound as a member list read live. Unlike Minecraft, where Registry is an interface and
 * MappedRegistry freezes so that later registration throws, this class never freezes and
 * registering stays open for the whole run.
 */
public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, List<Holder<T>>> tags = new LinkedHashMap<>();
    private int maxEntries = Integer.MAX_VALUE;

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    /** Caps how many entries may be registered (a data pack registry's maxId). */
    public void setMaxEntries(int max) {
        this.maxEntries = max;
    }

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        return register(registry, ResourceKey.create(registry.key, id), value);
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        registry.register(key, value);
        return value;
    }

    public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
        if (!entryKey.isFor(key) || byId.containsKey(entryKey.identifier()) || byValue.containsKey(value)) {
            throw new IllegalStateException("Cannot register " + entryKey + " (duplicate or foreign) in " + key);
        }
        if (byId.size() >= maxEntries) {
            throw new IllegalStateException("Registry " + key + " is full (" + maxEntries + ")");
        }
        Holder.Reference<T> ref = new Holder.Reference<>(entryKey, value);
        byId.put(entryKey.identifier(), ref);
        byValue.put(value, ref);
        return ref;
    }

    @Nullable
    public T getValue(Identifier id) {
        Holder.Reference<T> ref = byId.get(id);
        return ref == null ? null : ref.value();
    }

    @Nullable
    public T getValue(ResourceKey<T> entryKey) {
        return entryKey.isFor(key) ? getValue(entryKey.identifier()) : null;
    }

    public Optional<Holder.Reference<T>> get(Identifier id) {
        return Optional.ofNullable(byId.get(id));
    }

    public Optional<Holder.Reference<T>> get(ResourceKey<T> entryKey) {
        return entryKey.isFor(key) ? get(entryKey.identifier()) : Optional.empty();
    }

    @Nullable
    public Identifier getKey(T value) {
        Holder.Reference<T> ref = byValue.get(value);
        return ref == null ? null : ref.key().identifier();
    }

    /** The value's registry reference, or a direct holder if it is not registered here. */
    public Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> ref = byValue.get(value);
        return ref != null ? ref : Holder.direct(value);
    }

    public int size() {
        return byId.size();
    }

    public Stream<Holder.Reference<T>> listElements() {
        return new ArrayList<>(byId.values()).stream();
    }

    /** Sets the members of a tag (replacing any earlier binding) and marks each member's holder. */
    public void bindTag(TagKey<T> tag, List<? extends Holder<T>> members) {
        if (tags.remove(tag) != null) {
            byId.values().forEach(ref -> ref.tags.remove(tag));
        }
        tags.put(tag, List.copyOf(members));
        for (Holder<T> h : members) {
            h.unwrapKey().map(k -> byId.get(k.identifier())).ifPresent(ref -> ref.tags.add(tag));
        }
    }

    /** The tag as a live set (empty while unbound). */
    public HolderSet<T> getOrCreateTag(TagKey<T> tag) {
        return HolderSet.members(() -> tags.getOrDefault(tag, List.of()));
    }

    @Override
    public String toString() {
        return "Registry[" + key.identifier() + "]";
    }
}

// Stand-in for Minecraft's RegistryAccess: the loaded data pack registries, falling back to the built-in ones.
package net.minecraft.core;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess implements HolderLookup.Provider {
    /** Only the built-in registries. */
    public static final RegistryAccess BUILT_IN = new RegistryAccess(java.util.List.of());
    private final Map<ResourceKey<?>, Registry<?>> registries = new LinkedHashMap<>();

    public RegistryAccess(Collection<? extends Registry<?>> dataRegistries) {
        dataRegistries.forEach(r -> registries.put(r.key(), r));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Optional<Registry<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<?> r = registries.get(key);
        return Optional.ofNullable((Registry<T>) (r != null ? r : BuiltInRegistries.lookup(key)));
    }

    /** The data pack registries held here (not the built-in ones). */
    public Stream<Registry<?>> dataRegistries() {
        return registries.values().stream();
    }
}

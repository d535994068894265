// Stand-in for Minecraft's HolderLookup: a Provider handing out registries by key, and the lookup a registry offers.
package net.minecraft.core;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup {
    interface RegistryLookup<T> {
        Optional<Holder.Reference<T>> get(ResourceKey<T> key);

        Stream<Holder.Reference<T>> listElements();
    }

    interface Provider {
        <T> Optional<Registry<T>> lookup(ResourceKey<? extends Registry<? extends T>> key);

        default <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
            return this.<T>lookup(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
        }
    }
}

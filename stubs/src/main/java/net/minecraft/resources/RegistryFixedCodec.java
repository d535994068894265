// Stand-in for Minecraft's RegistryFixedCodec: a holder read from its id in its registry.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;

public final class RegistryFixedCodec {
    private RegistryFixedCodec() {
    }

    public static <E> Codec<Holder<E>> create(ResourceKey<? extends Registry<E>> registryKey) {
        return (registries, json) -> {
            Registry<E> registry = registry(registries, registryKey);
            if (registry == null || json == null || !json.isJsonPrimitive()) {
                return DataResult.error(() -> "Not an id of " + registryKey + ": " + json);
            }
            return Identifier.read(json.getAsString()).flatMap(id -> registry.get(ResourceKey.create(registryKey, id))
                    .<DataResult<Holder<E>>>map(DataResult::success)
                    .orElseGet(() -> DataResult.error(() -> "Unknown element " + id + " in " + registryKey.identifier())));
        };
    }

    /** The registry from the given lookup, else the built-in one. */
    @Nullable
    public static <E> Registry<E> registry(@Nullable HolderLookup.Provider registries, ResourceKey<? extends Registry<E>> registryKey) {
        // Without a lookup this falls back to the built-in registries, whereas Minecraft's
        // RegistryFixedCodec fails to decode when its ops carry no registries.
        return (registries != null ? registries : RegistryAccess.BUILT_IN).<E>lookup(registryKey).orElse(null);
    }
}

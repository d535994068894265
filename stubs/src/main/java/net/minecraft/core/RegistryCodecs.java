// Stand-in for Minecraft's RegistryCodecs: a holder set read as "#tag", one id or a list of ids.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryFixedCodec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public final class RegistryCodecs {
    private RegistryCodecs() {
    }

    public static <E> Codec<HolderSet<E>> homogeneousList(ResourceKey<? extends Registry<E>> registryKey) {
        Codec<Holder<E>> element = RegistryFixedCodec.create(registryKey);
        return (registries, json) -> {
            if (json != null && json.isJsonArray()) {
                return element.listOf().decode(registries, json).map(HolderSet::direct);
            }
            if (json == null || !json.isJsonPrimitive() || !json.getAsString().startsWith("#")) {
                return element.decode(registries, json).map(h -> HolderSet.direct(List.of(h)));
            }
            Registry<E> registry = RegistryFixedCodec.registry(registries, registryKey);
            return registry == null
                    ? DataResult.error(() -> "Unknown registry " + registryKey)
                    : Identifier.read(json.getAsString().substring(1)).map(id -> registry.getOrCreateTag(TagKey.create(registryKey, id)));
        };
    }
}

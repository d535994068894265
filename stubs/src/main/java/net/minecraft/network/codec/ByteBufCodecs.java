// Stand-in for Minecraft's ByteBufCodecs: only the holder codec this mod names; held, never run.
package net.minecraft.network.codec;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceKey;

public final class ByteBufCodecs {
    private ByteBufCodecs() {
    }

    public static <T> StreamCodec<RegistryFriendlyByteBuf, Holder<T>> holderRegistry(ResourceKey<? extends Registry<T>> registryKey) {
        // Encodes nothing, unlike Minecraft's, which writes the holder by registry id.
        return new StreamCodec<>() {
        };
    }
}

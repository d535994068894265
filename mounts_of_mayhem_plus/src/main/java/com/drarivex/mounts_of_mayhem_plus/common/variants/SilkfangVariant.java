/*
 * Defines a silkfang variant as a texture and spawn priority selectors. The full codec reads both,
 * the sync codec keeps only the texture, and the holder codecs pass a registered variant by id.
 */
package com.drarivex.mounts_of_mayhem_plus.common.variants;

import com.drarivex.mounts_of_mayhem_plus.core.VariantsRegistry;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.ClientAsset;
import net.minecraft.core.Holder;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.RegistryFixedCodec;
import net.minecraft.world.entity.variant.PriorityProvider;
import net.minecraft.world.entity.variant.SpawnCondition;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.SpawnPrioritySelectors;

public record SilkfangVariant(ClientAsset.ResourceTexture assetInfo, SpawnPrioritySelectors spawnConditions) implements PriorityProvider<SpawnContext, SpawnCondition> {
    /**
     * Reads the texture fields plus a spawn_conditions object that is required, so an entry
     * without it fails to decode.
     */
    public static final Codec<SilkfangVariant> DIRECT_CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                            ClientAsset.ResourceTexture.DEFAULT_FIELD_CODEC.forGetter(SilkfangVariant::assetInfo),
                            SpawnPrioritySelectors.CODEC.fieldOf("spawn_conditions").forGetter(SilkfangVariant::spawnConditions)
                    )
                    .apply(instance, SilkfangVariant::new)
    );
    /**
     * Carries the texture alone, and decoding uses the private constructor, so a synced copy holds
     * SpawnPrioritySelectors.EMPTY.
     */
    public static final Codec<SilkfangVariant> NETWORK_CODEC = RecordCodecBuilder.create(
            instance -> instance.group(ClientAsset.ResourceTexture.DEFAULT_FIELD_CODEC.forGetter(SilkfangVariant::assetInfo)).apply(instance, SilkfangVariant::new)
    );

    private SilkfangVariant(ClientAsset.ResourceTexture assetInfo) {
        this(assetInfo, SpawnPrioritySelectors.EMPTY);
    }

    /**
     * The selectors PriorityProvider matches against a SpawnContext when choosing a variant for a
     * new spawn.
     */
    public List<Selector<SpawnContext, SpawnCondition>> selectors() {
        return this.spawnConditions.selectors();
    }


    /**
     * Encodes a Holder as its silkfang variant registry id and decodes by lookup, so registry
     * access is needed.
     */
    public static final Codec<Holder<SilkfangVariant>> CODEC = RegistryFixedCodec.create(VariantsRegistry.SILKFANG_VARIANT_REGISTRY_KEY);
    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<SilkfangVariant>> STREAM_CODEC = ByteBufCodecs.holderRegistry(VariantsRegistry.SILKFANG_VARIANT_REGISTRY_KEY);
}

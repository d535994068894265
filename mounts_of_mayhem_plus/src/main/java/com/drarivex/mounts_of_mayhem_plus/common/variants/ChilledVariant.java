/*
 * Defines a chilled variant as a texture and spawn priority selectors. There is a full codec, a
 * texture-only codec for syncing, and holder codecs that name a registered variant by id.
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

public record ChilledVariant(ClientAsset.ResourceTexture assetInfo, SpawnPrioritySelectors spawnConditions) implements PriorityProvider<SpawnContext, SpawnCondition> {
    /**
     * Reads the texture fields together with a spawn_conditions object that has no fallback, so an
     * entry missing it is rejected.
     */
    public static final Codec<ChilledVariant> DIRECT_CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                            ClientAsset.ResourceTexture.DEFAULT_FIELD_CODEC.forGetter(ChilledVariant::assetInfo),
                            SpawnPrioritySelectors.CODEC.fieldOf("spawn_conditions").forGetter(ChilledVariant::spawnConditions)
                    )
                    .apply(instance, ChilledVariant::new)
    );
    /**
     * Only the texture travels; the private constructor rebuilds the record with
     * SpawnPrioritySelectors.EMPTY, so the receiving side has no spawn rules.
     */
    public static final Codec<ChilledVariant> NETWORK_CODEC = RecordCodecBuilder.create(
            instance -> instance.group(ClientAsset.ResourceTexture.DEFAULT_FIELD_CODEC.forGetter(ChilledVariant::assetInfo)).apply(instance, ChilledVariant::new)
    );


    private ChilledVariant(ClientAsset.ResourceTexture assetInfo) {
        this(assetInfo, SpawnPrioritySelectors.EMPTY);
    }


    /**
     * PriorityProvider evaluates these selectors against a SpawnContext when it decides which
     * variant a spawning mob gets.
     */
    public List<Selector<SpawnContext, SpawnCondition>> selectors() {
        return this.spawnConditions.selectors();
    }


    /**
     * Encodes a Holder as its chilled variant registry id and decodes by lookup, so registry
     * access is needed.
     */
    public static final Codec<Holder<ChilledVariant>> CODEC = RegistryFixedCodec.create(VariantsRegistry.CHILLED_VARIANT_REGISTRY_KEY);
    /**
     * Sends the holder over the network by its position in the chilled variant registry.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<ChilledVariant>> STREAM_CODEC = ByteBufCodecs.holderRegistry(VariantsRegistry.CHILLED_VARIANT_REGISTRY_KEY);


}

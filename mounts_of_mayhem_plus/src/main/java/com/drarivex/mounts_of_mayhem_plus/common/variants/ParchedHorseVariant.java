/*
 * Defines a parched horse variant as a texture plus spawn priority selectors. It has a full codec,
 * a sync codec that keeps only the texture, and holder codecs that pass a registered variant by
 * id.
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

public record ParchedHorseVariant(ClientAsset.ResourceTexture assetInfo, SpawnPrioritySelectors spawnConditions) implements PriorityProvider<SpawnContext, SpawnCondition> {
    /**
     * Decodes the texture fields and a spawn_conditions object; there is no default for
     * spawn_conditions, so an entry missing it does not load.
     */
    public static final Codec<ParchedHorseVariant> DIRECT_CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                            ClientAsset.ResourceTexture.DEFAULT_FIELD_CODEC.forGetter(ParchedHorseVariant::assetInfo),
                            SpawnPrioritySelectors.CODEC.fieldOf("spawn_conditions").forGetter(ParchedHorseVariant::spawnConditions)
                    )
                    .apply(instance, ParchedHorseVariant::new)
    );
    /**
     * Serializes just the texture; decoding calls the private constructor, so the synced record's
     * selectors are SpawnPrioritySelectors.EMPTY.
     */
    public static final Codec<ParchedHorseVariant> NETWORK_CODEC = RecordCodecBuilder.create(
            instance -> instance.group(ClientAsset.ResourceTexture.DEFAULT_FIELD_CODEC.forGetter(ParchedHorseVariant::assetInfo)).apply(instance, ParchedHorseVariant::new)
    );

    private ParchedHorseVariant(ClientAsset.ResourceTexture assetInfo) {
        this(assetInfo, SpawnPrioritySelectors.EMPTY);
    }

    /**
     * Returns the selectors that PriorityProvider tests against a SpawnContext when choosing a
     * variant for a spawn.
     */
    public List<Selector<SpawnContext, SpawnCondition>> selectors() {
        return this.spawnConditions.selectors();
    }


    /**
     * Stores a Holder as its parched horse variant registry id and resolves it on decode, which
     * requires registry access.
     */
    public static final Codec<Holder<ParchedHorseVariant>> CODEC = RegistryFixedCodec.create(VariantsRegistry.PARCHED_HORSE_VARIANT_REGISTRY_KEY);
    /**
     * Network encoding of the holder by its place in the parched horse variant registry.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<ParchedHorseVariant>> STREAM_CODEC = ByteBufCodecs.holderRegistry(VariantsRegistry.PARCHED_HORSE_VARIANT_REGISTRY_KEY);

}

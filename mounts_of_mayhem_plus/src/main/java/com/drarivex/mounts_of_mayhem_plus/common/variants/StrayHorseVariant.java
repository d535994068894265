/*
 * Describes one stray horse variant: the texture it is drawn with and the spawn selectors that
 * decide where it is picked. DIRECT_CODEC reads complete definitions with both parts.
 * NETWORK_CODEC sends only the texture, and the private constructor supplies empty selectors, so
 * clients keep no spawn rules. CODEC and STREAM_CODEC carry a variant as a Holder pointing into
 * the stray horse variant registry, which is how entities store and sync it.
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

/**
 * A data-driven stray horse variant: a texture plus spawn selectors used to choose it at spawn.
 */
public record StrayHorseVariant(ClientAsset.ResourceTexture assetInfo, SpawnPrioritySelectors spawnConditions) implements PriorityProvider<SpawnContext, SpawnCondition> {
    /**
     * spawn_conditions is required, so a definition without it does not decode; the texture fields
     * are read from the top level of the object.
     */
    public static final Codec<StrayHorseVariant> DIRECT_CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                            ClientAsset.ResourceTexture.DEFAULT_FIELD_CODEC.forGetter(StrayHorseVariant::assetInfo),
                            SpawnPrioritySelectors.CODEC.fieldOf("spawn_conditions").forGetter(StrayHorseVariant::spawnConditions)
                    )
                    .apply(instance, StrayHorseVariant::new)
    );
    public static final Codec<StrayHorseVariant> NETWORK_CODEC = RecordCodecBuilder.create(
            instance -> instance.group(ClientAsset.ResourceTexture.DEFAULT_FIELD_CODEC.forGetter(StrayHorseVariant::assetInfo)).apply(instance, StrayHorseVariant::new)
    );

    /**
     * Reached only through NETWORK_CODEC, which gives client copies no selectors.
     */
    private StrayHorseVariant(ClientAsset.ResourceTexture assetInfo) {
        this(assetInfo, SpawnPrioritySelectors.EMPTY);
    }

    /**
     * Meets PriorityProvider by handing over the selector list stored in spawnConditions.
     */
    public List<PriorityProvider.Selector<SpawnContext, SpawnCondition>> selectors() {
        return this.spawnConditions.selectors();
    }

    /**
     * Encodes a variant as a reference into the stray horse variant registry, not inline.
     */
    public static final Codec<Holder<StrayHorseVariant>> CODEC = RegistryFixedCodec.create(VariantsRegistry.STRAY_HORSE_VARIANT_REGISTRY_KEY);
    /**
     * A variant crosses the network as its registry id, so both sides need the same registry
     * entries.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<StrayHorseVariant>> STREAM_CODEC = ByteBufCodecs.holderRegistry(VariantsRegistry.STRAY_HORSE_VARIANT_REGISTRY_KEY);

}

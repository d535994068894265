/*
 * Defines a chillified polar bear variant as a texture, a set of entity types under cannot_ride,
 * and spawn priority selectors. Both the full codec and the sync codec carry the texture and the
 * entity type set, and only the sync codec drops the spawn rules. CODEC and STREAM_CODEC refer to
 * registered variants by id.
 */
package com.drarivex.mounts_of_mayhem_plus.common.variants;

import com.drarivex.mounts_of_mayhem_plus.core.VariantsRegistry;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.ClientAsset;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.RegistryFixedCodec;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.variant.PriorityProvider;
import net.minecraft.world.entity.variant.SpawnCondition;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.SpawnPrioritySelectors;

public record ChillifiedPolarBearVariant(ClientAsset.ResourceTexture assetInfo, HolderSet<EntityType<?>> cannotRide, SpawnPrioritySelectors spawnConditions) implements PriorityProvider<SpawnContext, SpawnCondition> {
    /**
     * All three fields are required; a missing cannot_ride or spawn_conditions fails the decode.
     */
    public static final Codec<ChillifiedPolarBearVariant> DIRECT_CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                            ClientAsset.ResourceTexture.DEFAULT_FIELD_CODEC.forGetter(ChillifiedPolarBearVariant::assetInfo),
                            RegistryCodecs.homogeneousList(Registries.ENTITY_TYPE).fieldOf("cannot_ride").forGetter(ChillifiedPolarBearVariant::cannotRide),
                            SpawnPrioritySelectors.CODEC.fieldOf("spawn_conditions").forGetter(ChillifiedPolarBearVariant::spawnConditions)
                    )
                    .apply(instance, ChillifiedPolarBearVariant::new)
    );
    /**
     * Unlike the texture-only codecs of the other variants, this one also carries cannot_ride,
     * still as a required field; the private two-argument constructor supplies empty spawn
     * selectors.
     */
    public static final Codec<ChillifiedPolarBearVariant> NETWORK_CODEC = RecordCodecBuilder.create(
            instance -> instance.group(ClientAsset.ResourceTexture.DEFAULT_FIELD_CODEC.forGetter(ChillifiedPolarBearVariant::assetInfo),
                    RegistryCodecs.homogeneousList(Registries.ENTITY_TYPE).fieldOf("cannot_ride").forGetter(ChillifiedPolarBearVariant::cannotRide)).apply(instance, ChillifiedPolarBearVariant::new)
    );

    private ChillifiedPolarBearVariant(ClientAsset.ResourceTexture assetInfo, HolderSet<EntityType<?>> cannotRide) {
        this(assetInfo, cannotRide, SpawnPrioritySelectors.EMPTY);
    }

    @Override
    public List<Selector<SpawnContext, SpawnCondition>> selectors() {
        // Passes the stored selectors to PriorityProvider, which matches them against a
        // SpawnContext during variant selection.
        return this.spawnConditions.selectors();
    }

    /**
     * Writes a Holder as its id in the chillified polar bear variant registry and reads it back by
     * lookup, which needs registry access.
     */
    public static final Codec<Holder<ChillifiedPolarBearVariant>> CODEC = RegistryFixedCodec.create(VariantsRegistry.CHILLIFIED_POLAR_BEAR_VARIANT_REGISTRY_KEY);
    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<ChillifiedPolarBearVariant>> STREAM_CODEC = ByteBufCodecs.holderRegistry(VariantsRegistry.CHILLIFIED_POLAR_BEAR_VARIANT_REGISTRY_KEY);

}

/*
 * Describes a brutusk variant: a texture, a stamina limit, stamina gain and reduce rates, and
 * spawn priority selectors. DIRECT_CODEC reads a full entry and fills in stamina defaults.
 * NETWORK_CODEC syncs only the texture and falls back to fixed stamina values. CODEC and
 * STREAM_CODEC pass registered variants around by id.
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

public record BrutuskVariant(ClientAsset.ResourceTexture assetInfo, int max_stamina, float stamina_gain_rate, float stamina_reduce_rate, SpawnPrioritySelectors spawnConditions) implements PriorityProvider<SpawnContext, SpawnCondition> {
    /**
     * The stamina keys are optional. For example, with max_stamina absent and reduce_stamina_rate
     * set to 0.3, the result has maxStamina 100, reduceStaminaRate 0.3 and gainStaminaRate 0.1.
     * The JSON keys are spelled differently from the component names.
     */
    public static final Codec<BrutuskVariant> DIRECT_CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                            ClientAsset.ResourceTexture.DEFAULT_FIELD_CODEC.forGetter(BrutuskVariant::assetInfo),
                            Codec.INT.fieldOf("max_stamina").orElse(100).forGetter(BrutuskVariant::maxStamina),
                            Codec.FLOAT.fieldOf("reduce_stamina_rate").orElse(0.5f).forGetter(BrutuskVariant::reduceStaminaRate),
                            Codec.FLOAT.fieldOf("gain_stamina_rate").orElse(0.1f).forGetter(BrutuskVariant::gainStaminaRate),
                            SpawnPrioritySelectors.CODEC.fieldOf("spawn_conditions").forGetter(BrutuskVariant::spawnConditions)
                    )
                    // the constructor takes the gain rate before the reduce rate
                    .apply(instance, (assetInfo, maxStamina, reduceRate, gainRate, spawnConditions) -> new BrutuskVariant(assetInfo, maxStamina, gainRate, reduceRate, spawnConditions))
    );
    /**
     * Sends only the texture, so a decoded copy has the private constructor's stamina values and
     * empty selectors, not the DIRECT_CODEC defaults.
     */
    public static final Codec<BrutuskVariant> NETWORK_CODEC = RecordCodecBuilder.create(
            instance -> instance.group(ClientAsset.ResourceTexture.DEFAULT_FIELD_CODEC.forGetter(BrutuskVariant::assetInfo)).apply(instance, BrutuskVariant::new)
    );


    private BrutuskVariant(ClientAsset.ResourceTexture assetInfo) {
        // Fixed values: max stamina 100, gain rate 0.25, reduce rate 0.1, and no spawn selectors.
        this(assetInfo, 100, 0.25F, 0.1F, SpawnPrioritySelectors.EMPTY);
    }

    /**
     * Assigns each component as given with no range checks, so zero or negative stamina values
     * pass through unchanged.
     */
    public BrutuskVariant(ClientAsset.ResourceTexture assetInfo, int max_stamina, float stamina_gain_rate, float stamina_reduce_rate, SpawnPrioritySelectors spawnConditions) {
        this.assetInfo = assetInfo;
        this.spawnConditions = spawnConditions;
        this.max_stamina = max_stamina;
        this.stamina_gain_rate = stamina_gain_rate;
        this.stamina_reduce_rate = stamina_reduce_rate;
    }


    /**
     * Supplies PriorityProvider with the selectors it tests against a SpawnContext when it picks a
     * variant.
     */
    public List<Selector<SpawnContext, SpawnCondition>> selectors() {
        return this.spawnConditions.selectors();
    }

    /**
     * These camelCase accessors return the same values as the snake_case components, and the codec
     * uses them as its getters when encoding.
     */
    public int maxStamina() {
        return this.max_stamina;
    }

    public float reduceStaminaRate() {
        return this.stamina_reduce_rate;
    }

    public float gainStaminaRate() {
        return this.stamina_gain_rate;
    }


    /**
     * Stores a Holder as its id in the brutusk variant registry and resolves it back, which needs
     * registry access while decoding.
     */
    public static final Codec<Holder<BrutuskVariant>> CODEC = RegistryFixedCodec.create(VariantsRegistry.BRUTUSK_VARIANT_REGISTRY_KEY);
    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<BrutuskVariant>> STREAM_CODEC = ByteBufCodecs.holderRegistry(VariantsRegistry.BRUTUSK_VARIANT_REGISTRY_KEY);


}

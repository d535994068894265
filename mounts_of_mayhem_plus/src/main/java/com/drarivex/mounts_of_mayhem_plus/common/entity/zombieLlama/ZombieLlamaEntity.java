/*
 * Builds the zombie llama on the game's llama, adding one piece of synced state: a variant held as
 * a registry holder. The variant starts as the registry's default entry when synced data is
 * defined. A spawn egg's data component, finalizeSpawn's spawn selectors or saved data on load may
 * then replace it, and whichever runs last wins. get and applyImplicitComponent let the same
 * variant travel as a data component, and the renderer reads it to pick the texture.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.zombieLlama;

import com.drarivex.mounts_of_mayhem_plus.common.variants.ZombieLlamaVariant;
import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.SoundRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.VariantsRegistry;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.llama.Llama;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * A saddleable undead llama. Being a zombie, burning in daylight and taking a saddle come from its
 * entity tags; a player puts a carpet on it through EventRegistry.
 */
public class ZombieLlamaEntity extends Llama {

    /**
     * Synced slot for the variant; its serializer comes from VariantsRegistry, so the holder
     * reaches clients as a registry reference, and it has no value until defineSynchedData defines
     * it.
     */
    private static final EntityDataAccessor<Holder<ZombieLlamaVariant>> DATA_VARIANT_ID = SynchedEntityData.defineId(ZombieLlamaEntity.class, VariantsRegistry.ZOMBIE_LLAMA_VARIANT.get());

    public Holder<ZombieLlamaVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    private void setVariant(Holder<ZombieLlamaVariant> variant) {
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

    /**
     * Answers the zombie llama variant component from the synced data instead of stored
     * components; every other component type falls through to Llama.
     */
    public @Nullable <T> T get(DataComponentType<? extends T> component) {
        return component == VariantsRegistry.ZOMBIE_LLAMA_VARIANT_COM.get() ? castComponentValue(component, this.getVariant()) : super.get(component);
    }

    /**
     * Takes the variant component from the getter, if it holds one, before handing the rest to
     * Llama, so a spawn egg carrying a variant sets it on the new entity.
     */
    protected void applyImplicitComponents(DataComponentGetter getter) {
        this.applyImplicitComponentIfPresent(getter, VariantsRegistry.ZOMBIE_LLAMA_VARIANT_COM.get());
        super.applyImplicitComponents(getter);
    }

    /**
     * Returning true marks the component as consumed; anything other than the variant is left to
     * Llama.
     */
    protected <T> boolean applyImplicitComponent(DataComponentType<T> component, T value) {
        if (component == VariantsRegistry.ZOMBIE_LLAMA_VARIANT_COM.get()) {
            this.setVariant(castComponentValue(VariantsRegistry.ZOMBIE_LLAMA_VARIANT_COM.get(), value));
            return true;
        } else {
            return super.applyImplicitComponent(component, value);
        }
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Llama's own entries are defined first by the super call. The default is the entry keyed
        // mounts_of_mayhem_plus:default, and if that key is not registered, any registered variant
        // is used instead.
        builder.define(DATA_VARIANT_ID, VariantUtils.getDefaultOrAny(this.registryAccess(), ResourceKey.create(VariantsRegistry.ZOMBIE_LLAMA_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "default"))));
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput compound) {
        super.addAdditionalSaveData(compound);
        // The variant is the only thing added to Llama's saved data.
        VariantUtils.writeVariant(compound, this.getVariant());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput compound) {
        super.readAdditionalSaveData(compound);
        // An absent or unresolvable variant leaves the default from defineSynchedData in place.
        VariantUtils.readVariant(compound, VariantsRegistry.ZOMBIE_LLAMA_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, EntitySpawnReason reason, @Nullable SpawnGroupData spawnDataIn) {
        spawnDataIn = super.finalizeSpawn(worldIn, difficultyIn, reason, spawnDataIn);
        // Runs after Llama's own spawn setup; the registry's spawn selectors pick a variant for
        // this block position, and when none applies the current variant stays.
        VariantUtils.selectVariantToSpawn(SpawnContext.create(worldIn, this.blockPosition()), VariantsRegistry.ZOMBIE_LLAMA_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
        return spawnDataIn;
    }

    public ZombieLlamaEntity(EntityType<? extends ZombieLlamaEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Uses the base horse attribute set unchanged, with nothing added.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return createBaseHorseAttributes();
    }

    @Override
    public boolean canUseSlot(EquipmentSlot slot) {
        // Babies can use no equipment slot, carpet and saddle included; adults can use every slot.
        return !this.isBaby();
    }

    /**
     * Replaces the llama's own step sound, which the game's llama plays on every step.
     */
    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        // Volume is fixed at 0.15 and pitch at 1.0, so the block stepped on never changes the
        // sound.
        this.playSound(SoundRegistry.ZOMBIE_LLAMA_STEP.get(), 0.15F, 1.0F);
    }

    /**
     * Ambient, death and hurt sounds all come from SoundRegistry instead of the llama's own; the
     * damage source has no effect on the hurt sound.
     */
    @Override
    protected SoundEvent getAmbientSound() {
        return SoundRegistry.ZOMBIE_LLAMA_AMBIENT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundRegistry.ZOMBIE_LLAMA_DEATH.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundRegistry.ZOMBIE_LLAMA_HURT.get();
    }

    /**
     * Played when the llama is fed.
     */
    @Override
    protected SoundEvent getEatingSound() {
        return SoundRegistry.ZOMBIE_LLAMA_EAT.get();
    }

    @Nullable
    @Override
    public Llama getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        // The child is a fresh zombie llama of the registered type, with BREEDING as spawn reason.
        // Nothing is taken from either parent here, and a null from create is returned as is.
        return EntityRegistry.ZOMBIE_LLAMA.get().create(level, EntitySpawnReason.BREEDING);
    }
}

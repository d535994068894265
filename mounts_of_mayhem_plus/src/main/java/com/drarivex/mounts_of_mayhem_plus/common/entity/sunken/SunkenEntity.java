/*
 * Models a water-dwelling skeleton whose look is chosen from a registry of sunken variants. The
 * chosen variant lives in synced entity data, so server and clients agree on it. The spawn egg's
 * component can set it, the save data stores it, and finalizeSpawn can replace it for the spawn
 * spot. The get override hands it out as a component. A static spawn rule limits natural spawns to
 * water blocks, and four fixed sounds replace the skeleton's.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.sunken;

import com.drarivex.mounts_of_mayhem_plus.common.variants.SunkenVariant;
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
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.skeleton.AbstractSkeleton;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * A skeleton living under water. Breathing under water, being a skeleton and burning in daylight
 * come from its entity tags, not from this class.
 */
public class SunkenEntity extends AbstractSkeleton {

    /**
     * Synced to clients so the renderer can pick the variant texture.
     */
    private static final EntityDataAccessor<Holder<SunkenVariant>> DATA_VARIANT_ID = SynchedEntityData.defineId(SunkenEntity.class, VariantsRegistry.SUNKEN_VARIANT.get());

    /**
     * Read from the synced data, so it gives the same holder on server and client; the renderer
     * calls it every frame to pick the texture.
     */
    public Holder<SunkenVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    /**
     * Private: only component application, loading and spawn selection change the variant, and
     * each write is sent to clients.
     */
    private void setVariant(Holder<SunkenVariant> variant) {
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

    /**
     * The variant component is answered from the synced data rather than from a stored component,
     * so callers see the current variant; any other type goes to the superclass.
     */
    public @Nullable <T> T get(DataComponentType<? extends T> component) {
        return component == VariantsRegistry.SUNKEN_VARIANT_COM.get() ? castComponentValue(component, this.getVariant()) : super.get(component);
    }

    /**
     * applyImplicitComponentIfPresent calls applyImplicitComponent below only when the getter
     * holds a sunken variant, so an egg without one leaves the default in place.
     */
    protected void applyImplicitComponents(DataComponentGetter getter) {
        this.applyImplicitComponentIfPresent(getter, VariantsRegistry.SUNKEN_VARIANT_COM.get());
        super.applyImplicitComponents(getter);
    }

    protected <T> boolean applyImplicitComponent(DataComponentType<T> component, T value) {
        // Returning true marks the component as handled so the superclass never sees it.
        if (component == VariantsRegistry.SUNKEN_VARIANT_COM.get()) {
            this.setVariant(castComponentValue(VariantsRegistry.SUNKEN_VARIANT_COM.get(), value));
            return true;
        } else {
            return super.applyImplicitComponent(component, value);
        }
    }

    /**
     * Every accessor this class reads or writes must be defined here, as part of building the
     * entity's data.
     */
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Starts as the "default" variant when it exists, otherwise any registered one.
        builder.define(DATA_VARIANT_ID, VariantUtils.getDefaultOrAny(this.registryAccess(), ResourceKey.create(VariantsRegistry.SUNKEN_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "default"))));
    }

    protected void addAdditionalSaveData(ValueOutput compound) {
        super.addAdditionalSaveData(compound);
        // Stored next to the skeleton's own data, so readAdditionalSaveData can restore it with
        // the same registry key.
        VariantUtils.writeVariant(compound, this.getVariant());
    }

    protected void readAdditionalSaveData(ValueInput compound) {
        super.readAdditionalSaveData(compound);
        // A save with no readable variant keeps whatever variant was already set.
        VariantUtils.readVariant(compound, VariantsRegistry.SUNKEN_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, EntitySpawnReason reason, @Nullable SpawnGroupData spawnDataIn) {
        // The skeleton setup runs first and its spawn group data is passed through unchanged.
        spawnDataIn = super.finalizeSpawn(worldIn, difficultyIn, reason, spawnDataIn);
        // The variant is picked after the skeleton setup; if none matches the spawn context, the
        // default stays.
        VariantUtils.selectVariantToSpawn(SpawnContext.create(worldIn, this.blockPosition()), VariantsRegistry.SUNKEN_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
        return spawnDataIn;
    }

    public SunkenEntity(EntityType<? extends SunkenEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Spawn rule for the IN_WATER placement: the usual monster rule, and the spawn block must be
     * water.
     */
    public static boolean checkSpawnRules(
            EntityType<SunkenEntity> type,
            ServerLevelAccessor level,
            EntitySpawnReason spawnReason,
            BlockPos pos,
            RandomSource random
    ) {
        // The block check runs first; when the spawn block is not water, the monster rule is never
        // evaluated.
        return level.getBlockState(pos).is(Blocks.WATER) && Monster.checkMonsterSpawnRules(type, level, spawnReason, pos, random);
    }

    /**
     * These sounds are the same for every variant; the hurt sound ignores the damage source.
     */
    protected SoundEvent getAmbientSound() {
        return SoundRegistry.SUNKEN_AMBIENT.get();
    }
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundRegistry.SUNKEN_HURT.get();
    }
    protected SoundEvent getDeathSound() {
        return SoundRegistry.SUNKEN_DEATH.get();
    }
    protected SoundEvent getStepSound() {
        return SoundRegistry.SUNKEN_STEP.get();
    }
}

package com.drarivex.mounts_of_mayhem_plus.common.entity.chilled;

import com.drarivex.mounts_of_mayhem_plus.common.variants.ChilledVariant;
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
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * A zombie of the cold. Being undead, burning in daylight, freeze immunity and walking through
 * powder snow come from its entity tags and entity type, not from this class.
 */
public class ChilledEntity extends Zombie {

    /**
     * Synced to clients so the renderer can pick the variant texture.
     */
    private static final EntityDataAccessor<Holder<ChilledVariant>> DATA_VARIANT_ID = SynchedEntityData.defineId(ChilledEntity.class, VariantsRegistry.CHILLED_VARIANT.get());

    /**
     * Reads synced data, so the client sees the variant the server chose at spawn or load.
     */
    public Holder<ChilledVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    private void setVariant(Holder<ChilledVariant> variant) {
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

    /**
     * Asking for the variant component returns the live synced variant rather than a stored
     * component value.
     */
    public @Nullable <T> T get(DataComponentType<? extends T> component) {
        return component == VariantsRegistry.CHILLED_VARIANT_COM.get() ? castComponentValue(component, this.getVariant()) : super.get(component);
    }

    protected void applyImplicitComponents(DataComponentGetter getter) {
        // A variant component on the source goes through applyImplicitComponent below before the
        // zombie's own components are applied.
        this.applyImplicitComponentIfPresent(getter, VariantsRegistry.CHILLED_VARIANT_COM.get());
        super.applyImplicitComponents(getter);
    }

    protected <T> boolean applyImplicitComponent(DataComponentType<T> component, T value) {
        if (component == VariantsRegistry.CHILLED_VARIANT_COM.get()) {
            // The cast holds because the component type was just checked against the variant
            // component.
            this.setVariant(castComponentValue(VariantsRegistry.CHILLED_VARIANT_COM.get(), value));
            return true;
        } else {
            return super.applyImplicitComponent(component, value);
        }
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Starts as the "default" variant when it exists, otherwise any registered one.
        builder.define(DATA_VARIANT_ID, VariantUtils.getDefaultOrAny(this.registryAccess(), ResourceKey.create(VariantsRegistry.CHILLED_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "default"))));
    }

    protected void addAdditionalSaveData(ValueOutput compound) {
        super.addAdditionalSaveData(compound);
        // The variant is written with the zombie data, so a reload restores the same texture.
        VariantUtils.writeVariant(compound, this.getVariant());
    }

    protected void readAdditionalSaveData(ValueInput compound) {
        super.readAdditionalSaveData(compound);
        // A save with no readable variant keeps whatever variant was already set.
        VariantUtils.readVariant(compound, VariantsRegistry.CHILLED_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, EntitySpawnReason reason, @Nullable SpawnGroupData spawnDataIn) {
        // The zombie's returned group data is kept and passed on, so the variant step does not
        // discard it.
        spawnDataIn = super.finalizeSpawn(worldIn, difficultyIn, reason, spawnDataIn);
        // The variant is picked after the zombie setup; if none matches the spawn context, the
        // default stays.
        VariantUtils.selectVariantToSpawn(SpawnContext.create(worldIn, this.blockPosition()), VariantsRegistry.CHILLED_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
        return spawnDataIn;
    }

    public ChilledEntity(EntityType<? extends ChilledEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * A spawn predicate: natural spawns need both darkness-style monster rules and open sky, while
     * spawner reasons need only the monster rules.
     */
    public static boolean checkChilledSpawnRules(
            EntityType<ChilledEntity> type,
            ServerLevelAccessor level,
            EntitySpawnReason spawnReason,
            BlockPos pos,
            RandomSource random
    ) {
        // The usual monster rule, and natural spawns need open sky above; spawners skip the sky
        // check so they work underground too.
        return Monster.checkMonsterSpawnRules(type, level, spawnReason, pos, random) && (EntitySpawnReason.isSpawner(spawnReason) || level.canSeeSky(pos));
    }

    /**
     * These replace the zombie's ambient, hurt, death and step sounds; all other zombie sounds are
     * inherited.
     */
    protected SoundEvent getAmbientSound() {
        return SoundRegistry.CHILLED_AMBIENT.get();
    }
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundRegistry.CHILLED_HURT.get();
    }
    protected SoundEvent getDeathSound() {
        return SoundRegistry.CHILLED_DEATH.get();
    }
    protected SoundEvent getStepSound() {
        return SoundRegistry.CHILLED_STEP.get();
    }
}

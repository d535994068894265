/*
 * Defines a zombie-based hostile mob whose look comes from a synced, registry-backed variant. The
 * variant starts at a default entry, is replaced by one chosen for the spawn position in
 * finalizeSpawn, and is saved and loaded. It is also exposed and accepted as a data component, so
 * items or spawn paths can carry it. Its own sounds replace the zombie ones, unarmed hits blind
 * living targets for a time scaled by local difficulty, and staying underwater long enough turns
 * it into a vanilla zombie.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.sodden;

import com.drarivex.mounts_of_mayhem_plus.common.variants.SoddenVariant;
import com.drarivex.mounts_of_mayhem_plus.core.SoundRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.VariantsRegistry;

import javax.annotation.Nullable;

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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.event.EventHooks;

public class SoddenEntity extends Zombie {

    /**
     * Synced from server to clients so the renderer can read the variant; its serializer comes
     * from the mod's variant registry.
     */
    private static final EntityDataAccessor<Holder<SoddenVariant>> DATA_VARIANT_ID = SynchedEntityData.defineId(SoddenEntity.class, VariantsRegistry.SODDEN_VARIANT.get());

    public Holder<SoddenVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    private void setVariant(Holder<SoddenVariant> variant) {
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

    public @Nullable <T> T get(DataComponentType<? extends T> component) {
        // Reads of the variant component get the current variant holder; every other component
        // type goes to the zombie implementation.
        return component == VariantsRegistry.SODDEN_VARIANT_COM.get() ? castComponentValue(component, this.getVariant()) : super.get(component);
    }

    protected void applyImplicitComponents(DataComponentGetter getter) {
        // Applies the variant component first if the getter carries one, which routes through
        // applyImplicitComponent below, then lets the parent apply its own components.
        this.applyImplicitComponentIfPresent(getter, VariantsRegistry.SODDEN_VARIANT_COM.get());
        super.applyImplicitComponents(getter);
    }

    protected <T> boolean applyImplicitComponent(DataComponentType<T> component, T value) {
        // Returning true marks the variant component as handled here; other types fall through to
        // the parent.
        if (component == VariantsRegistry.SODDEN_VARIANT_COM.get()) {
            this.setVariant(castComponentValue(VariantsRegistry.SODDEN_VARIANT_COM.get(), value));
            return true;
        } else {
            return super.applyImplicitComponent(component, value);
        }
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // The start value is the variant keyed mounts_of_mayhem_plus:default; getDefaultOrAny
        // falls back to some registered variant when that key is absent.
        builder.define(DATA_VARIANT_ID, VariantUtils.getDefaultOrAny(this.registryAccess(), ResourceKey.create(VariantsRegistry.SODDEN_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "default"))));
    }

    protected void addAdditionalSaveData(ValueOutput compound) {
        super.addAdditionalSaveData(compound);
        VariantUtils.writeVariant(compound, this.getVariant());
    }

    protected void readAdditionalSaveData(ValueInput compound) {
        super.readAdditionalSaveData(compound);
        // A save without a readable variant leaves the default from defineSynchedData in place.
        VariantUtils.readVariant(compound, VariantsRegistry.SODDEN_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
    }
    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, EntitySpawnReason reason, @Nullable SpawnGroupData spawnDataIn) {
        spawnDataIn = super.finalizeSpawn(worldIn, difficultyIn, reason, spawnDataIn);
        // Runs after the zombie setup; when no variant matches the spawn context, the default
        // stays.
        VariantUtils.selectVariantToSpawn(SpawnContext.create(worldIn, this.blockPosition()), VariantsRegistry.SODDEN_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);

        float specialMultiplier = difficultyIn.getSpecialMultiplier();
        // Conversions leave the loot flag as it was; otherwise the chance is 0.55 times the
        // special multiplier, so a multiplier of 0.5 gives 27.5 percent.
        if (reason != EntitySpawnReason.CONVERSION) {
            this.setCanPickUpLoot(worldIn.getRandom().nextFloat() < 0.55F * specialMultiplier);
        }
        return spawnDataIn;
    }

    public SoddenEntity(EntityType<? extends SoddenEntity> entityType, Level level) {
        super(entityType, level);
    }

    protected SoundEvent getAmbientSound() {
        return SoundRegistry.SODDEN_AMBIENT.get();
    }
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundRegistry.SODDEN_HURT.get();
    }
    protected SoundEvent getDeathSound() {
        return SoundRegistry.SODDEN_DEATH.get();
    }
    protected SoundEvent getStepSound() {
        return SoundRegistry.SODDEN_STEP.get();
    }

    @Override
    public float getVoicePitch() {
        // A fixed pitch in place of the inherited randomised one.
        return -1.0f;
    }

    public boolean doHurtTarget(ServerLevel level, Entity target) {
        boolean hurt = super.doHurtTarget(level, target);
        // Blindness is added only when the hit landed, the main hand is empty and the target is
        // living.
        if (hurt && this.getMainHandItem().isEmpty() && target instanceof LivingEntity livingTarget) {
            float difficulty = level.getCurrentDifficultyAt(this.blockPosition()).getEffectiveDifficulty();
            // Effective difficulty is truncated before scaling, so 2.7 becomes 2 and gives 280
            // ticks of blindness.
            livingTarget.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 140 * (int) difficulty), this);
        }

        return hurt;
    }

    protected boolean convertsInWater() {
        // Enables the inherited underwater conversion timer that ends in doUnderWaterConversion.
        return true;
    }

    protected void doUnderWaterConversion(ServerLevel level) {
        // Asks NeoForge whether the conversion may go ahead; if a listener blocks it, the callback
        // stores the timer it supplies in conversionTime, and the mob becomes a plain zombie only
        // when allowed.
        if (EventHooks.canLivingConvert(this, EntityType.ZOMBIE, (timer) -> this.conversionTime = timer)) {
            this.convertToZombieType(level, EntityType.ZOMBIE);
            if (!this.isSilent()) {
                // The conversion sound is sent only for non-silent mobs, so silent ones convert
                // without the effect.
                level.levelEvent(null, LevelEvent.SOUND_HUSK_TO_ZOMBIE, this.blockPosition(), 0);
            }
        }

    }
}

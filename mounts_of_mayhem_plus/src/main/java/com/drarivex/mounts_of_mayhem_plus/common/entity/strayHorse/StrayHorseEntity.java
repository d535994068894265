/*
 * A horse-based mob whose look comes from a variant held in synced entity data, so the client
 * renderer can read it. The variant starts on a default when synced data is defined and can then
 * be replaced by a spawn-time pick in finalizeSpawn, by an implicit data component or by a saved
 * value on load; it is written back on save. The rest tunes the horse: fixed attributes with a
 * rolled jump strength, custom land and water sounds, smaller baby dimensions, interaction only
 * once tamed, and stray horse offspring.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.strayHorse;

import com.drarivex.mounts_of_mayhem_plus.common.variants.StrayHorseVariant;
import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;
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
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityAttachment;
import net.minecraft.world.entity.EntityAttachments;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class StrayHorseEntity extends AbstractHorse {
    /**
     * Synced so the client sees variant changes; the serializer is fetched with get() when the
     * class loads, so it has to be registered before then.
     */
    private static final EntityDataAccessor<Holder<StrayHorseVariant>> DATA_VARIANT_ID = SynchedEntityData.defineId(StrayHorseEntity.class, VariantsRegistry.STRAY_HORSE_VARIANT.get());
    /**
     * Also built at class load. The passenger point sits at the skeleton horse height less 0.25,
     * and the whole is then scaled by 0.7, so a height of 2.0 puts the rider point at 1.75 × 0.7 =
     * 1.225.
     */
    private static final EntityDimensions BABY_DIMENSIONS = EntityRegistry.STRAY_SKELETON_HORSE.get().getDimensions().withAttachments(EntityAttachments.builder().attach(EntityAttachment.PASSENGER, 0.0F, EntityType.SKELETON_HORSE.getHeight() - 0.25F, 0.0F)).scale(0.7F);

    public Holder<StrayHorseVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    private void setVariant(final Holder<StrayHorseVariant> variant) {
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

    @Override
    @Nullable
    public <T> T get(DataComponentType<? extends T> component) {
        // The variant component is answered from synced data rather than from a stored component;
        // any other type falls through to the parent.
        return component == VariantsRegistry.STRAY_HORSE_VARIANT_COM.get() ? castComponentValue(component, this.getVariant()) : super.get(component);
    }

    @Override
    protected void applyImplicitComponents(final DataComponentGetter componentGetter) {
        // Hands the variant component, if the getter has one, to applyImplicitComponent below
        // before the parent applies the rest.
        this.applyImplicitComponentIfPresent(componentGetter, VariantsRegistry.STRAY_HORSE_VARIANT_COM.get());
        super.applyImplicitComponents(componentGetter);
    }

    @Override
    protected <T> boolean applyImplicitComponent(final DataComponentType<T> component, final T value) {
        if (component == VariantsRegistry.STRAY_HORSE_VARIANT_COM.get()) {
            this.setVariant(castComponentValue(VariantsRegistry.STRAY_HORSE_VARIANT_COM.get(), value));
            // Returning true reports the component as applied.
            return true;
        } else {
            return super.applyImplicitComponent(component, value);
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder entityData) {
        super.defineSynchedData(entityData);
        // Starts on the "default" variant if it exists, otherwise on any registered one.
        entityData.define(DATA_VARIANT_ID, VariantUtils.getDefaultOrAny(this.registryAccess(), ResourceKey.create(VariantsRegistry.STRAY_HORSE_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "default"))));
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        // Written through the shared variant helper, which readVariant in the load path below
        // reads back.
        VariantUtils.writeVariant(output, this.getVariant());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // A save with no readable variant keeps the variant that was already set.
        VariantUtils.readVariant(input, VariantsRegistry.STRAY_HORSE_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
    }

    @Override
    public @Nullable SpawnGroupData finalizeSpawn(
            final ServerLevelAccessor level,
            final DifficultyInstance difficulty,
            final EntitySpawnReason spawnReason,
            @Nullable final SpawnGroupData spawnGroupData
    ) {
        SpawnGroupData resultData = super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
        // Runs after the parent; if no variant fits the spawn context at this block position, the
        // default from defineSynchedData stays.
        VariantUtils.selectVariantToSpawn(SpawnContext.create(level, this.blockPosition()), VariantsRegistry.STRAY_HORSE_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
        return resultData;
    }

    public StrayHorseEntity(final EntityType<? extends StrayHorseEntity> type, final Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createBaseHorseAttributes()
                .add(Attributes.MAX_HEALTH, 15.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.14F);
    }

    public float chargeSpeedModifier() {
        return 1.4F;
    }

    @Override
    public boolean removeWhenFarAway(double distance) {
        // Despawns at distance only with no owner reference and no saddle, so either one keeps it
        // in the world; the distance argument is not consulted.
        return this.getOwnerReference() == null && !this.isSaddled();
    }

    protected void randomizeAttributes(final RandomSource random) {
        // Only jump strength is rolled here.
        this.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(generateJumpStrength(random::nextDouble));
    }

    @Override
    protected void addBehaviourGoals() {
        // No extra horse behaviour goals
    }

    @Override
    protected SoundEvent getAmbientSound() {
        // The ambient sound switches to the water version while the eyes are under water.
        return this.isEyeInFluid(FluidTags.WATER) ? SoundRegistry.STRAY_HORSE_AMBIENT_WATER.get() : SoundRegistry.STRAY_HORSE_AMBIENT.get();
    }

    @Override
    public float getVoicePitch() {
        // A fixed pitch for babies and adults alike, with no random spread.
        return 5.0F;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundRegistry.STRAY_HORSE_DEATH.get();
    }

    @Override
    protected SoundEvent getHurtSound(final DamageSource damageSource) {
        return SoundRegistry.STRAY_HORSE_HURT.get();
    }

    @Override
    protected SoundEvent getSwimSound() {
        // The counter only advances while ridden on the ground: calls one to five give the water
        // step, after that every third call (6, 9, 12) gives the water gallop and the rest (7, 8,
        // 10) the swim sound. This method never resets the counter. Unridden on the ground always
        // steps; off the ground always swims.
        if (this.onGround()) {
            if (!this.isVehicle()) {
                return SoundRegistry.STRAY_HORSE_STEP_WATER.get();
            } else {
                ++this.gallopSoundCounter;
                if (this.gallopSoundCounter > 5 && this.gallopSoundCounter % 3 == 0) {
                    return SoundRegistry.STRAY_HORSE_GALLOP_WATER.get();
                } else {
                    return this.gallopSoundCounter <= 5 ? SoundRegistry.STRAY_HORSE_STEP_WATER.get() : SoundRegistry.STRAY_HORSE_SWIM.get();
                }
            }
        } else {
            return SoundRegistry.STRAY_HORSE_SWIM.get();
        }
    }

    @Override
    protected void playSwimSound(final float volume) {
        if (this.onGround()) {
            // On the ground the volume is fixed at 0.3, whatever was passed in.
            super.playSwimSound(0.3F);
        } else {
            // In the air the swim volume is capped at 0.1.
            super.playSwimSound(Math.min(0.1F, volume * 25.0F));
        }
    }

    @Override
    protected void playJumpSound() {
        // Jumping from water plays the water jump at volume 0.4 and normal pitch; elsewhere the
        // parent's jump sound plays.
        if (this.isInWater()) {
            this.playSound(SoundRegistry.STRAY_HORSE_JUMP_WATER.get(), 0.4F, 1.0F);
        } else {
            super.playJumpSound();
        }
    }

    @Override
    public EntityDimensions getDefaultDimensions(final Pose pose) {
        // Babies use the scaled dimensions for every pose.
        return this.isBaby() ? BABY_DIMENSIONS : super.getDefaultDimensions(pose);
    }

    @Override
    public InteractionResult mobInteract(final Player player, final InteractionHand hand) {
        // Untamed, every interaction passes, so none of the parent's interaction handling runs
        // until the horse is tamed.
        return !this.isTamed()
                ? InteractionResult.PASS
                : super.mobInteract(player, hand);
    }

    @Override
    public boolean canUseSlot(final EquipmentSlot slot) {
        // Babies can use no equipment slot; adults can use every slot.
        return !this.isBaby();
    }

    @Override
    public @Nullable AgeableMob getBreedOffspring(final ServerLevel level, final AgeableMob otherParent) {
        // Offspring is always a new stray horse, whatever the other parent is; create may return
        // null.
        return EntityRegistry.STRAY_SKELETON_HORSE.get().create(level, EntitySpawnReason.BREEDING);
    }
}

/*
 * Defines a rideable bird built on the game's horse base, with a synced variant, its own sounds
 * and a wing animation. The variant is a holder kept in synced entity data. It starts on a default
 * entry and can be replaced from item components, from a save, or by selection for the spawn
 * position. It is written back to saves and exposed as a component. Every tick, aiStep moves the
 * wing phase and spread that the renderer reads. Breeding yields a new entity of the registered
 * SQUAWK type.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.ostrich;

import com.drarivex.mounts_of_mayhem_plus.common.variants.SquawkVariant;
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
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * The Big Beak: a saddleable bird mount that flaps its wings while off the ground. Saddling, fall
 * damage immunity and floating while ridden come from its entity tags.
 */
public class OstrichEntity extends AbstractHorse {

    /**
     * Uses the registered variant serializer, so clients receive the holder as well as the server.
     */
    private static final EntityDataAccessor<Holder<SquawkVariant>> DATA_VARIANT_ID = SynchedEntityData.defineId(OstrichEntity.class, VariantsRegistry.SQUAWK_VARIANT.get());

    /**
     * Wing phase in radians and wing spread from 0 to 1, with their values from the tick before;
     * the renderer lerps between the two.
     */
    public float flap;
    public float oFlap;
    public float flapSpeed;
    public float oFlapSpeed;

    public Holder<SquawkVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    private void setVariant(Holder<SquawkVariant> variant) {
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

    public @Nullable <T> T get(DataComponentType<? extends T> component) {
        // A query for the variant component gets the current holder, so anything copying this
        // entity's components carries the variant; every other component type goes to the parent.
        return component == VariantsRegistry.SQUAWK_VARIANT_COM.get() ? castComponentValue(component, this.getVariant()) : super.get(component);
    }

    protected void applyImplicitComponents(DataComponentGetter getter) {
        // The variant is applied from the getter first, if it has one, and the parent then applies
        // its own components.
        this.applyImplicitComponentIfPresent(getter, VariantsRegistry.SQUAWK_VARIANT_COM.get());
        super.applyImplicitComponents(getter);
    }

    protected <T> boolean applyImplicitComponent(DataComponentType<T> component, T value) {
        if (component == VariantsRegistry.SQUAWK_VARIANT_COM.get()) {
            this.setVariant(castComponentValue(VariantsRegistry.SQUAWK_VARIANT_COM.get(), value));
            // Returning true tells the caller this component was consumed here and the parent need
            // not handle it.
            return true;
        } else {
            return super.applyImplicitComponent(component, value);
        }
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Starts on the registry entry keyed "default", or on any entry if that key is absent, so
        // the holder is set before any save or spawn replaces it.
        builder.define(DATA_VARIANT_ID, VariantUtils.getDefaultOrAny(this.registryAccess(), ResourceKey.create(VariantsRegistry.SQUAWK_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "default"))));
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput compound) {
        super.addAdditionalSaveData(compound);
        VariantUtils.writeVariant(compound, this.getVariant());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput compound) {
        super.readAdditionalSaveData(compound);
        // Only a readable variant replaces the current one; an absent or unknown entry leaves the
        // value set at creation.
        VariantUtils.readVariant(compound, VariantsRegistry.SQUAWK_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, EntitySpawnReason reason, @Nullable SpawnGroupData spawnDataIn) {
        spawnDataIn = super.finalizeSpawn(worldIn, difficultyIn, reason, spawnDataIn);
        // This runs after the parent's spawn setup. If no variant is selected for this block
        // position, the entity keeps the one it already had.
        VariantUtils.selectVariantToSpawn(SpawnContext.create(worldIn, this.blockPosition()), VariantsRegistry.SQUAWK_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
        return spawnDataIn;
    }

    public OstrichEntity(EntityType<? extends OstrichEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createBaseHorseAttributes();
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // The old values are copied before the new ones are computed. Copying afterwards would
        // make both pairs equal, and the renderer's lerp would snap instead of easing.
        this.oFlap = this.flap;
        this.oFlapSpeed = this.flapSpeed;
        // The wings open by 0.3 a tick while off the ground and fold by 0.3 a tick on it, so they
        // are fully spread after four ticks in the air.
        this.flapSpeed = Mth.clamp(this.flapSpeed + (this.onGround() ? -0.3F : 0.3F), 0.0F, 1.0F);
        // The phase only moves while the wings are open; one beat takes about six ticks.
        if (this.flapSpeed > 0.0F) {
            this.flap += 1.0F;
        }
    }

    @Override
    public boolean canUseSlot(EquipmentSlot slot) {
        // Babies can use no slot, so they cannot be saddled or armoured; adults accept any slot.
        return !this.isBaby();
    }

    @Override
    protected void playGallopSound(SoundType soundType) {
        // Steps play at 0.15 of the block sound's volume and at its own pitch; for example, a
        // block volume of 1.0 gives 0.15.
        this.playSound(SoundRegistry.SQUAWK_STEP.get(), soundType.getVolume() * 0.15F, soundType.getPitch());
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundRegistry.SQUAWK_AMBIENT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundRegistry.SQUAWK_DEATH.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundRegistry.SQUAWK_HURT.get();
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        // Returns a fresh entity of the registered SQUAWK type, whatever the other parent is.
        // create may return null, which the nullable return allows.
        return EntityRegistry.SQUAWK.get().create(level, EntitySpawnReason.BREEDING);
    }
}

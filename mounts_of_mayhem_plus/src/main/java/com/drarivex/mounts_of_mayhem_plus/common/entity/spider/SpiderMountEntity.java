/*
 * Implements a rideable, breedable spider-like mount on the horse base that climbs walls. Climbing
 * is a bit in a synced flags byte that the server sets each tick from horizontal collision.
 * onClimbable reads that bit, WallClimberNavigation plans paths up walls, and travel pushes a
 * player-ridden mount upward against them. A registry-backed variant is synced, saved, exposed as
 * a data component and chosen at spawn, and natural spawns also get a bow-armed skeleton rider.
 * Jumping, rearing and the parent's behaviour goals are turned off, and cobwebs do not slow it.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.spider;

import com.drarivex.mounts_of_mayhem_plus.common.variants.SilkfangVariant;
import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.SoundRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.VariantsRegistry;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public class SpiderMountEntity extends AbstractHorse {

    /**
     * Bit flags synced to clients; only bit 0 is used here, and it starts cleared.
     */
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.defineId(SpiderMountEntity.class, EntityDataSerializers.BYTE);

    private static final EntityDataAccessor<Holder<SilkfangVariant>> DATA_VARIANT_ID = SynchedEntityData.defineId(SpiderMountEntity.class, VariantsRegistry.SILKFANG_VARIANT.get());

    public Holder<SilkfangVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    private void setVariant(Holder<SilkfangVariant> variant) {
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

    public @Nullable <T> T get(DataComponentType<? extends T> component) {
        // Reads of the variant component get the current variant holder; other types go to the
        // horse implementation.
        return component == VariantsRegistry.SILKFANG_VARIANT_COM.get() ? castComponentValue(component, this.getVariant()) : super.get(component);
    }

    protected void applyImplicitComponents(DataComponentGetter getter) {
        // Applies the variant component through applyImplicitComponent before the parent's
        // components.
        this.applyImplicitComponentIfPresent(getter, VariantsRegistry.SILKFANG_VARIANT_COM.get());
        super.applyImplicitComponents(getter);
    }

    protected <T> boolean applyImplicitComponent(DataComponentType<T> component, T value) {
        if (component == VariantsRegistry.SILKFANG_VARIANT_COM.get()) {
            this.setVariant(castComponentValue(VariantsRegistry.SILKFANG_VARIANT_COM.get(), value));
            return true;
        } else {
            return super.applyImplicitComponent(component, value);
        }
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // The variant falls back to any registered entry when the default key is missing; the
        // flags byte starts at 0, so the mount is not climbing.
        builder.define(DATA_VARIANT_ID, VariantUtils.getDefaultOrAny(this.registryAccess(), ResourceKey.create(VariantsRegistry.SILKFANG_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "default"))));
        builder.define(DATA_FLAGS_ID, (byte)0);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput compound) {
        super.addAdditionalSaveData(compound);
        VariantUtils.writeVariant(compound, this.getVariant());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput compound) {
        super.readAdditionalSaveData(compound);
        // A save without a readable variant keeps the default.
        VariantUtils.readVariant(compound, VariantsRegistry.SILKFANG_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, EntitySpawnReason reason, @Nullable SpawnGroupData spawnDataIn) {
        spawnDataIn = super.finalizeSpawn(worldIn, difficultyIn, reason, spawnDataIn);
        // A variant matching the spawn context replaces the default; with no match the default
        // stays.
        VariantUtils.selectVariantToSpawn(SpawnContext.create(worldIn, this.blockPosition()), VariantsRegistry.SILKFANG_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);

        if(reason == EntitySpawnReason.NATURAL) {
            // spawn jockeys
            Skeleton skeleton = EntityType.SKELETON.create(this.level(), EntitySpawnReason.JOCKEY);
            if (skeleton != null) {
                // Placed at the mount's position and yaw with level pitch before it mounts.
                skeleton.snapTo(this.getX(), this.getY(), this.getZ(), this.getYRot(), 0f);
                // The skeleton's own setup runs first, so the adult flag and bow set next override
                // whatever it chose.
                skeleton.finalizeSpawn(worldIn, difficultyIn, reason, null);
                skeleton.setBaby(false);
                skeleton.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.BOW));
                skeleton.startRiding(this, false, false);
            }
        }
        return spawnDataIn;
    }

    public SpiderMountEntity(EntityType<? extends SpiderMountEntity> entityType, Level level) {
        super(entityType, level);
    }


    public static AttributeSupplier.Builder createAttributes() {
        // Horse base attributes with health set to 16 and movement speed to 0.21.
        return createBaseHorseAttributes().add(Attributes.MAX_HEALTH, 16.0).add(Attributes.MOVEMENT_SPEED, 0.21);
    }

    public void tick() {
        super.tick();
        // Only the server decides climbing; the synced byte carries the result to clients, where
        // onClimbable reads it.
        if (!this.level().isClientSide()) {
            this.setClimbing(this.horizontalCollision);
        }
    }

    @Override
    protected void playGallopSound(SoundType soundType) {
        // Plays at 15 percent of the block's step volume, so 1.0 becomes 0.15, at the block's own
        // pitch.
        playSound(SoundRegistry.SILKFANG_STEP.get(), soundType.getVolume() * 0.15F, soundType.getPitch());
    }

    // bit 0 of the flags byte marks climbing
    public boolean isClimbing() {
        return (this.entityData.get(DATA_FLAGS_ID) & 1) != 0;
    }

    public void setClimbing(boolean climbing) {
        byte flags = this.entityData.get(DATA_FLAGS_ID);
        if (climbing) {
            flags = (byte)(flags | 1);
        } else {
            // -2 has every bit set except bit 0, so clearing keeps other flags: 0b101 becomes
            // 0b100.
            flags = (byte)(flags & -2);
        }

        this.entityData.set(DATA_FLAGS_ID, flags);
    }
    public void makeStuckInBlock(BlockState state, Vec3 motionMultiplier) {
        // Cobwebs are skipped so they do not slow the mount; every other block uses the parent
        // behaviour.
        if (!state.is(Blocks.COBWEB)) {
            super.makeStuckInBlock(state, motionMultiplier);
        }

    }
    @Override
    public void travel(Vec3 travelVector) {
        // lets a player-ridden mount climb up walls
        if (this.isVehicle() && this.getFirstPassenger() instanceof Player) {
            super.travel(travelVector);
            // After normal movement, hitting a wall sets vertical speed to 0.2 upward while
            // keeping horizontal speed.
            if (this.horizontalCollision) {
                this.setDeltaMovement(this.getDeltaMovement().x, 0.2, this.getDeltaMovement().z);
            }
        } else {
            super.travel(travelVector);
        }
    }

    public boolean onClimbable() {
        // Lets the climbing bit act like a ladder for movement.
        return this.isClimbing();
    }
    protected PathNavigation createNavigation(Level level) {
        return new WallClimberNavigation(this, level);
    }
    public boolean canUseSlot(EquipmentSlot equipmentSlot) {
        // Adults accept every equipment slot and babies none, so a baby cannot be saddled.
        return !this.isBaby();
    }
    /**
     * Left empty so none of the parent's behaviour goals are registered.
     */
    @Override
    protected void addBehaviourGoals() {

    }

    protected SoundEvent getAmbientSound() {
        return SoundRegistry.SILKFANG_AMBIENT.get();
    }
    @Override
    protected SoundEvent getDeathSound() {
        return SoundRegistry.SILKFANG_DEATH.get();
    }
    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundRegistry.SILKFANG_HURT.get();
    }

    @Override
    public Vec3 getLeashOffset() {
        // The leash attaches at three quarters of eye height, pushed forward by a tenth of the
        // body width.
        return new Vec3(0.0, 0.75 * this.getEyeHeight(), this.getBbWidth() * 0.1);
    }
    @Override
    protected boolean canPerformRearing() {
        return false;
    }
    @Override
    public boolean supportQuadLeash() {
        return false;
    }

    @Override
    protected SoundEvent getSwimSound() {
        return SoundEvents.GENERIC_SWIM;
    }

    @Override
    public float getVoicePitch() {
        return -1.0f;
    }

    @Override
    protected void playSwimSound(float volume) {
        // On the ground the volume is fixed at 0.3; otherwise it is 25 times the given volume
        // capped at 0.1, so 0.002 gives 0.05.
        if (this.onGround()) {
            super.playSwimSound(0.3F);
        } else {
            super.playSwimSound(Math.min(0.1F, volume * 25.0F));
        }

    }

    @Override
    public boolean canJump() {
        return false;
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemInHand = player.getItemInHand(hand);
        // The held item gets the first chance, for example a name tag; if it used the interaction,
        // nothing else happens.
        InteractionResult interactionResult = itemInHand.interactLivingEntity(player, this, hand);
        if (interactionResult.consumesAction()) {
            return interactionResult;
        }
        else if (this.isFood(itemInHand)) {
            // Food is handled next and returns the feeding result without mounting.
            return this.fedFood(player, itemInHand);
        }

        // With two or more passengers, or for a baby, the player is not mounted and the parent
        // handles the click.
        if (this.getPassengers().size() >= 2 || this.isBaby()) {
            return super.mobInteract(player, hand);
        }

        // Otherwise the player mounts, and the parent's result is still returned.
        this.doPlayerRide(player);
        return super.mobInteract(player, hand);
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel world, AgeableMob entity) {
        // The partner is ignored and a new mount of the registered type is created; create can
        // return null.
        return EntityRegistry.SILKFANG.get().create(world, EntitySpawnReason.BREEDING);
    }

}

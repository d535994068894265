/*
 * A rideable horse-based mob that carries up to two passengers and keeps a registry-backed variant
 * in synched entity data. The variant starts as the "default" key when synched data is defined. It
 * is then replaced by spawn-time selection, by a saved value on load, or by an implicit data
 * component, and all of these go through setVariant. Riders come from player interaction or from a
 * non-player living entity that leashes the bear and climbs on. Seats are placed front and rear
 * along the body and turned by yaw. Any interaction marks the bear persistent; until then it may
 * despawn when far from players.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.chillifiedPolarBear;

import com.drarivex.mounts_of_mayhem_plus.common.variants.ChillifiedPolarBearVariant;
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
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityAttachment;
import net.minecraft.world.entity.EntityAttachments;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public class ChillifiedPolarBearEntity extends AbstractHorse {

    /**
     * Evaluated once when the class is initialised, from the registered type. The passenger
     * attachment is set 1/32 below full height and then everything is halved: a height of 1.4
     * gives an attachment at 1.36875, scaled to 0.684375.
     */
    private static final EntityDimensions BABY_DIMENSIONS = EntityRegistry.CHILLIFIED_POLAR_BEAR.get().getDimensions().withAttachments(EntityAttachments.builder().attach(EntityAttachment.PASSENGER, 0.0F, EntityRegistry.CHILLIFIED_POLAR_BEAR.get().getHeight() - 0.03125F, 0.0F)).scale(0.5F);
    /**
     * Synched key using the variant registry's serializer, so client and server agree on the
     * variant the renderer reads for its texture.
     */
    private static final EntityDataAccessor<Holder<ChillifiedPolarBearVariant>> DATA_VARIANT_ID = SynchedEntityData.defineId(ChillifiedPolarBearEntity.class, VariantsRegistry.CHILLIFIED_POLAR_BEAR_VARIANT.get());

    /**
     * Read by the renderer for the texture and by whenLeashedTo for the variant's cannotRide tag.
     */
    public Holder<ChillifiedPolarBearVariant> getVariant() {
            return entityData.get(DATA_VARIANT_ID);
    }

    /**
     * Component application, loading and spawn selection all set the variant through this one
     * method.
     */
    private void setVariant(Holder<ChillifiedPolarBearVariant> variant) {
        entityData.set(DATA_VARIANT_ID, variant);
    }

    @Nullable
    @Override
    public <T> T get(DataComponentType<? extends T> component) {
        // The variant component is answered from live synched data, not from stored components;
        // every other component type falls through to the parent.
        return component == VariantsRegistry.CHILLIFIED_POLAR_BEAR_VARIANT_COM.get() ? castComponentValue(component, getVariant()) : super.get(component);
    }

    @Override
    protected void applyImplicitComponents(DataComponentGetter componentGetter) {
        // Routes a present variant component into applyImplicitComponent below before the parent
        // applies its own components.
        this.applyImplicitComponentIfPresent(componentGetter, VariantsRegistry.CHILLIFIED_POLAR_BEAR_VARIANT_COM.get());
        super.applyImplicitComponents(componentGetter);
    }

    @Override
    protected <T> boolean applyImplicitComponent(DataComponentType<T> component, T value) {
        // Only the variant component is consumed here (returning true); every other type is passed
        // to the parent.
        if (component == VariantsRegistry.CHILLIFIED_POLAR_BEAR_VARIANT_COM.get()) {
            this.setVariant(castComponentValue(VariantsRegistry.CHILLIFIED_POLAR_BEAR_VARIANT_COM.get(), value));
            return true;
        } else {
            return super.applyImplicitComponent(component, value);
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Resolves mounts_of_mayhem_plus:default in the variant registry, or any entry if that key
        // is absent. This runs during construction, so registryAccess must already be usable.
        builder.define(
                DATA_VARIANT_ID, VariantUtils.getDefaultOrAny(this.registryAccess(), ResourceKey.create(VariantsRegistry.CHILLIFIED_POLAR_BEAR_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "default")))
        );
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        // Written after the parent's fields, in the variant form that readVariant below parses.
        VariantUtils.writeVariant(valueOutput, this.getVariant());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        // If no variant is stored or it no longer resolves, the default set in defineSynchedData
        // is kept.
        VariantUtils.readVariant(valueInput, VariantsRegistry.CHILLIFIED_POLAR_BEAR_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
    }

    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnGroupData) {
        spawnGroupData = super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
        // Chosen from the spawn context at the current block position after the parent's setup. If
        // no variant matches, the current one stays.
        VariantUtils.selectVariantToSpawn(SpawnContext.create(level, this.blockPosition()), VariantsRegistry.CHILLIFIED_POLAR_BEAR_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
        return spawnGroupData;
    }

    public ChillifiedPolarBearEntity(EntityType<? extends ChillifiedPolarBearEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Horse base attributes, with maximum health set to 20.
        return createBaseHorseAttributes().add(Attributes.MAX_HEALTH, 20.0D);
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        // Set before the parent dispatches the interaction, so even a failed or ignored
        // interaction stops the far-away despawn that removeWhenFarAway allows.
        this.setPersistenceRequired();
        return super.interact(player, hand);
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // Returning true keeps every bear despawnable by distance until interact marks it
        // persistent.
        return true;
    }


    public boolean isMobControlled() {
        // True only when the first passenger is a Mob, such as one that mounted through
        // whenLeashedTo.
        return this.getFirstPassenger() instanceof Mob;
    }

    @Override
    protected void addBehaviourGoals() {
        // Replaces the parent's behaviour goals, so floating at priority 0 is the only one added
        // here.
        this.goalSelector.addGoal(0, new FloatGoal(this));
    }

    @Override
    protected boolean canAddPassenger(Entity passenger) {
        // Hard two-seat cap; getPassengerAttachmentPoint and getRiddenSpeed both rely on there
        // never being more than two.
        return getPassengers().size() < 2;
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);
        // The held item gets the first chance. If it consumes the action, no riding happens.
        InteractionResult interactionresult = itemstack.interactLivingEntity(player, this, hand);
        if (interactionresult.consumesAction()) {
            return interactionresult;
        } else {
            // An adult with a free seat takes the player directly, with no taming or saddle check
            // here, and the parent interaction still runs afterwards.
            if (this.getPassengers().size() < 2 && !this.isBaby()){
                doPlayerRide(player);
            }
            return super.mobInteract(player, hand);
        }
    }

    @Override
    public boolean canUseSlot(EquipmentSlot slot) {
        // Babies can use no slot at all; this check alone allows every slot for adults.
        return !this.isBaby();
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // Items in the fishes tag count as food.
        return stack.is(ItemTags.FISHES);
    }

    @Override
    public EntityDimensions getDefaultDimensions(Pose pose) {
        // Babies use the halved BABY_DIMENSIONS whatever the pose.
        return this.isBaby() ? BABY_DIMENSIONS : super.getDefaultDimensions(pose);
    }

    @Override
    public float chargeSpeedModifier() {
        return 1.4F;
    }

    @Override
    public boolean canSprint() {
        return false;
    }

    @Override
    public boolean canJump() {
        return false;
    }

    @Override
    protected boolean canPerformRearing() {
        return false;
    }

    @Override
    protected void hurtArmor(DamageSource damageSource, float amount) {
        // Armour damage is applied to the body equipment slot.
        this.doHurtEquipment(damageSource, amount, EquipmentSlot.BODY);
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundRegistry.CHILLIFIED_POLAR_BEAR_AMBIENT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundRegistry.CHILLIFIED_POLAR_BEAR_DEATH.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundRegistry.CHILLIFIED_POLAR_BEAR_HURT.get();
    }

    @Override
    protected void playGallopSound(SoundType soundType) {
        // Step sound plays at 15% of the block sound's volume and at its pitch.
        this.playSound(SoundRegistry.CHILLIFIED_POLAR_BEAR_STEP.get(), soundType.getVolume() * 0.15F, soundType.getPitch());
    }

    @Override
    protected float getRiddenSpeed(Player player) {
        // A second passenger subtracts 0.1 from movement speed: a speed of 0.25 becomes 0.15 with
        // two riders and stays 0.25 with one.
        float slow =this.getPassengers().size() ==2 ? 0.1F : 0.0F;
        return (float)this.getAttributeValue(Attributes.MOVEMENT_SPEED) - slow;
    }

    @Override
    public float getVoicePitch() {
        return -1.0F;
    }

    @Override
    protected float getWaterSlowDown() {
        return 0.0F;
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        // A fresh entity of the same type is created for breeding. No parent variant is copied
        // here, so it starts with the default from defineSynchedData.
        return EntityRegistry.CHILLIFIED_POLAR_BEAR.get().create(level, EntitySpawnReason.BREEDING);
    }

    @Override
    protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dimensions, float scale){
        // indexOf gives -1 for an entity that isn't a passenger; clamping to 0 treats it as the
        // front seat.
        int passengerIndex = Math.max(this.getPassengers().indexOf(passenger), 0);
        boolean isFirstPassenger = passengerIndex == 0;
        // Seats lie along the body axis: the front seat at +0.4 × scale and the rear at -0.7 ×
        // scale. An animal passenger is moved 0.2 forward, so an animal in the rear sits at -0.5.
        // The offset is then turned by the bear's yaw, converted from degrees to radians.
        float spacingMultiplier = 0.4F;
        // A removed bear uses a fixed 0.01 height. Otherwise the height is full height times
        // scale, e.g. 1.4 × 1.0 = 1.4.
        float yOffset = (float)(this.isRemoved() ? 0.01F : this.getBodyAnchorAnimationYOffset(isFirstPassenger, 0.0F, dimensions, scale));
        // With a single rider the seat stays at +0.4 even for an animal; the rear and animal
        // shifts apply only when two ride.
        if (this.getPassengers().size() > 1) {
            if (!isFirstPassenger) {
                spacingMultiplier = -0.7F;
            }

            if (passenger instanceof Animal) {
                spacingMultiplier += 0.2F;
            }
        }
        return new Vec3(0.0, yOffset, spacingMultiplier * scale).yRot(-this.getYRot() * Mth.DEG_TO_RAD);
    }

    private double getBodyAnchorAnimationYOffset(boolean isFront, float ageScale, EntityDimensions dimensions, float scaleFactor) {
        // Only the dimensions and scale affect the result: a height of 1.4 at scale 0.5 gives 0.7.
        return dimensions.height() * scaleFactor;
    }


    @Override
    public void whenLeashedTo(Entity leashedTo) {
        // A holder that isn't a living entity, such as a fence knot, takes the parent's leash
        // handling unchanged.
        if (!(leashedTo instanceof LivingEntity leashEntity)) {
            super.whenLeashedTo(leashedTo);
        } else {
            // The holder may climb on only if it is not a player, carries no passengers of its
            // own, and its type is outside the variant's cannotRide tag.
            boolean canRideLeasher = !(leashEntity instanceof Player) && leashEntity.getPassengers().isEmpty() && !leashEntity.getType().is(getVariant().value().cannotRide());
            if (canRideLeasher) {
                // Mounting happens before the leash is dropped, and the parent's leash handling
                // still runs after both.
                leashedTo.startRiding(this);
                this.dropLeash();
            }

            super.whenLeashedTo(leashedTo);
        }
    }

    @Override
    public boolean canMate(Animal other) {
        // Always false, so two bears never mate even though fish counts as food.
        return false;
    }

}

/*
 * Defines a nether horse mount whose variant is kept in synced entity data. The variant is saved
 * and loaded with the entity, exposed as a data component, and chosen from the spawn context in
 * finalizeSpawn. A natural spawn also creates a wither skeleton that rides the horse, and the
 * horse is marked tamed and adult. On each server tick the horse keeps a mod effect active on a
 * riding player, and travel adds a lava step before the normal horse movement. The horse ignores
 * the Wither effect and responds to player interaction only once tamed.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.witherHorse;

import com.drarivex.mounts_of_mayhem_plus.common.variants.WitherHorseVariant;
import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.MobEffectRegistry;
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
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityAttachment;
import net.minecraft.world.entity.EntityAttachments;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.monster.skeleton.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public class WitherHorseEntity extends AbstractHorse {
    /**
     * The variant is synced so that the client renderer sees the same variant holder that the
     * server chose or loaded.
     */
    private static final EntityDataAccessor<Holder<WitherHorseVariant>> DATA_VARIANT_ID = SynchedEntityData.defineId(WitherHorseEntity.class, VariantsRegistry.WITHER_HORSE_VARIANT.get());
    /**
     * Baby size: take the registered type's dimensions, put the passenger attachment 0.25 below
     * the vanilla skeleton horse height, then scale the box and the attachment by 0.7.
     */
    private static final EntityDimensions BABY_DIMENSIONS = EntityRegistry.WITHER_SKELETON_HORSE.get().getDimensions().withAttachments(EntityAttachments.builder().attach(EntityAttachment.PASSENGER, 0.0F, EntityType.SKELETON_HORSE.getHeight() - 0.25F, 0.0F)).scale(0.7F);

    public Holder<WitherHorseVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    private void setVariant(final Holder<WitherHorseVariant> variant) {
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

    @Override
    @Nullable
    public <T> T get(DataComponentType<? extends T> component) {
        // Asking for the variant component returns the live synced variant. Every other component
        // is looked up by the parent.
        return component == VariantsRegistry.WITHER_HORSE_VARIANT_COM.get() ? castComponentValue(component, this.getVariant()) : super.get(component);
    }

    @Override
    protected void applyImplicitComponents(final DataComponentGetter componentGetter) {
        // The variant component is applied first, if present, and then the parent applies its own
        // components.
        this.applyImplicitComponentIfPresent(componentGetter, VariantsRegistry.WITHER_HORSE_VARIANT_COM.get());
        super.applyImplicitComponents(componentGetter);
    }

    @Override
    protected <T> boolean applyImplicitComponent(final DataComponentType<T> component, final T value) {
        if (component == VariantsRegistry.WITHER_HORSE_VARIANT_COM.get()) {
            this.setVariant(castComponentValue(VariantsRegistry.WITHER_HORSE_VARIANT_COM.get(), value));
            return true;
        } else {
            return super.applyImplicitComponent(component, value);
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder entityData) {
        super.defineSynchedData(entityData);
        // The starting variant is the one registered under the default key, or any registered
        // variant if that key is absent. This gives a new entity a variant before spawn or load
        // logic replaces it.
        entityData.define(DATA_VARIANT_ID, VariantUtils.getDefaultOrAny(this.registryAccess(), ResourceKey.create(VariantsRegistry.WITHER_HORSE_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "default"))));
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        VariantUtils.writeVariant(output, this.getVariant());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // If the saved variant entry is missing or cannot be read, the current variant, the
        // default at first, stays unchanged.
        VariantUtils.readVariant(input, VariantsRegistry.WITHER_HORSE_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
    }

    @Override
    public @Nullable SpawnGroupData finalizeSpawn(
            final ServerLevelAccessor level,
            final DifficultyInstance difficulty,
            final EntitySpawnReason spawnReason,
            @Nullable final SpawnGroupData spawnGroupData
    ) {
        SpawnGroupData resultData = super.finalizeSpawn(
                level,
                difficulty,
                spawnReason,
                spawnGroupData
        );
        // The variant is chosen from the spawn conditions at the horse's block position. If no
        // variant is selected, the defined default stays.
        VariantUtils.selectVariantToSpawn(
                SpawnContext.create(
                        level,
                        this.blockPosition()
                ),
                VariantsRegistry.WITHER_HORSE_VARIANT_REGISTRY_KEY
        ).ifPresent(this::setVariant);

        // Only natural spawns get a rider. Any other spawn reason, such as breeding, produces a
        // horse with no rider.
        if (spawnReason == EntitySpawnReason.NATURAL) {
            WitherSkeleton witherSkeleton = EntityType.WITHER_SKELETON.create(level(), EntitySpawnReason.JOCKEY);
            if (witherSkeleton != null) {
                witherSkeleton.snapTo(this.getX(), this.getY(), this.getZ(), this.getYRot(), 0.0F);
                witherSkeleton.finalizeSpawn(level, difficulty, spawnReason, null);
                // The skeleton gets a bow when nextFloat falls below 0.2, about a 20% chance, and
                // a stone spear otherwise.
                witherSkeleton.setItemSlot(EquipmentSlot.MAINHAND,
                        level().getRandom().nextFloat() < 0.2f ? new ItemStack(Items.BOW) : new ItemStack(Items.STONE_SPEAR)
                );
                // Once the skeleton is mounted, isMobControlled returns true. Setting the horse
                // tamed lets mobInteract pass through to normal horse handling, and age 0 makes
                // the horse an adult.
                witherSkeleton.startRiding(this, false, false);
                this.setTamed(true);
                this.setAge(0);
            }
        }

        return resultData;
    }

    public WitherHorseEntity(final EntityType<? extends WitherHorseEntity> type, final Level level) {
        super(type, level);
        // A lava malus of zero lets the pathfinder route through lava at no extra cost.
        this.setPathfindingMalus(PathType.LAVA, 0.0F);
    }

    @Override
    public boolean canBeAffected(final MobEffectInstance potionEffect) {
        // Instances of the Wither effect are refused. Every other effect still goes through the
        // parent's checks.
        return !potionEffect.is(MobEffects.WITHER) && super.canBeAffected(potionEffect);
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
    public boolean isMobControlled() {
        // Returns true when the first passenger is any mob, for example the wither skeleton from a
        // natural spawn. A player rider gives false.
        return this.getFirstPassenger() instanceof Mob;
    }

    @Override
    public boolean removeWhenFarAway(double distance) {
        // A horse that a player tamed or saddled stays; wild and jockey horses despawn under the
        // usual despawn rules.
        return this.getOwnerReference() == null && !this.isSaddled();
    }

    public static boolean checkSpawnRules(
            final EntityType<WitherHorseEntity> entityType,
            final LevelAccessor level,
            final EntitySpawnReason spawnReason,
            final BlockPos pos,
            final RandomSource random
    ) {
        // Spawning is refused only when the block directly below is a nether wart block.
        return !level.getBlockState(pos.below()).is(Blocks.NETHER_WART_BLOCK);
    }

    @Override
    public void travel(final Vec3 travelVector) {
        // Falling state, height and gravity are read before any lava movement, so the lava step
        // works from the values this tick started with.
        boolean isFalling = this.getDeltaMovement().y <= 0.0D;
        double y = this.getY();
        double gravity = this.getEffectiveGravity();

        // In lava, the lava step runs first and the normal horse travel still runs after it, so
        // both movements apply in the same tick.
        if (this.isInLava()) {
            travelInLava(travelVector, gravity, isFalling, y);
        }

        super.travel(travelVector);
    }

    private void travelInLava(final Vec3 travelVector, final double gravity, final boolean isFalling, final double y) {
        this.moveRelative(0.2F, travelVector);
        this.move(MoverType.SELF, this.getDeltaMovement());
        // In shallow lava, at or below the jump threshold, horizontal speed is halved, vertical
        // speed is scaled by 0.8, and the fluid falling adjustment is applied. In deeper lava
        // every component of the velocity is halved.
        if (this.getFluidHeight(FluidTags.LAVA) <= this.getFluidJumpThreshold()) {
            this.setDeltaMovement(this.getDeltaMovement().multiply(0.5D, 0.8F, 0.5D));
            this.setDeltaMovement(this.getFluidFallingAdjustedMovement(gravity, isFalling, this.getDeltaMovement()));
        } else {
            this.setDeltaMovement(this.getDeltaMovement().scale(0.5D));
        }

        // A quarter of gravity is added downward. With gravity 0.08, this subtracts 0.02 from the
        // vertical speed.
        if (gravity != 0.0D) {
            this.setDeltaMovement(this.getDeltaMovement().add(0.0D, -gravity / 4.0D, 0.0D));
        }

        jumpOutOfFluid(y);
    }

    private void jumpOutOfFluid(final double offset) {
        Vec3 vec3 = this.getDeltaMovement();
        // If the horse has hit a wall and the space is free at 0.6 above its starting height,
        // adjusted by the current vertical velocity, vertical speed is set to 0.3 so it can climb
        // out. Example: a horse that started at y 10.0, is now at 9.9 and has vy -0.1 gets a check
        // offset of -0.1 + 0.6 - 9.9 + 10.0 = 0.6.
        if (this.horizontalCollision && this.isFree(vec3.x, vec3.y + 0.6F - this.getY() + offset, vec3.z)) {
            this.setDeltaMovement(vec3.x, 0.3F, vec3.z);
        }
    }


    protected void randomizeAttributes(final RandomSource random) {
        // Only jump strength is randomized here, using the shared horse generator fed by
        // random.nextDouble.
        this.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(generateJumpStrength(random::nextDouble));
    }

    @Override
    protected void addBehaviourGoals() {
        // No extra horse behaviour goals
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return this.isEyeInFluid(FluidTags.WATER) ? SoundRegistry.WITHER_HORSE_AMBIENT_WATER.get() : SoundRegistry.WITHER_HORSE_AMBIENT.get();
    }

    @Override
    public float getVoicePitch() {
        return 5.0F;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundRegistry.WITHER_HORSE_DEATH.get();
    }

    @Override
    protected SoundEvent getHurtSound(final DamageSource damageSource) {
        return SoundRegistry.WITHER_HORSE_HURT.get();
    }

    @Override
    protected SoundEvent getSwimSound() {
        // On the ground with no rider, the step-in-water sound plays.
        if (this.onGround()) {
            if (!this.isVehicle()) {
                return SoundRegistry.WITHER_HORSE_STEP_WATER.get();
            } else {
                ++this.gallopSoundCounter;
                // With a rider, the gallop counter goes up on each call. Calls 1 to 5 give the
                // step sound. After that, each multiple of 3 gives the gallop sound and the other
                // calls give the swim sound, so call 6 gallops and calls 7 and 8 swim.
                if (this.gallopSoundCounter > 5 && this.gallopSoundCounter % 3 == 0) {
                    return SoundRegistry.WITHER_HORSE_GALLOP_WATER.get();
                } else {
                    return this.gallopSoundCounter <= 5 ? SoundRegistry.WITHER_HORSE_STEP_WATER.get() : SoundRegistry.WITHER_HORSE_SWIM.get();
                }
            }
        } else {
            return SoundRegistry.WITHER_HORSE_SWIM.get();
        }
    }

    @Override
    public void tick() {
        super.tick();
        // Effects are applied on the server side only.
        if (!this.level().isClientSide()) {
            applyEffects(this.level());
        }
    }

    private void applyEffects(final Level level) {
        final Entity passenger = this.getFirstPassenger();
        if (passenger instanceof Player player) {
            final boolean hasEffect = player.hasEffect(MobEffectRegistry.WITHERED_BONES);
            // A player who lacks the effect gets it immediately. A player who already has it is
            // refreshed only on game ticks divisible by 40. Each application lasts 60 ticks and
            // refreshes come at most 40 ticks apart, so the effect does not run out while the
            // player stays mounted.
            final boolean isRefreshTick = (level.getGameTime() % 40L) == 0L;

            if (!hasEffect || isRefreshTick) {
                // Amplifier 0, with the ambient, visible and show-icon flags all set.
                player.addEffect(
                        new MobEffectInstance(
                                MobEffectRegistry.WITHERED_BONES,
                                60,
                                0,
                                true,
                                true,
                                true
                        )
                );
            }
        }
    }

    @Override
    protected void playSwimSound(final float volume) {
        // On the ground the swim sound uses a fixed volume of 0.3. Otherwise the volume is
        // multiplied by 25 and capped at 0.1, so 0.002 gives 0.05 and 0.01 gives 0.1.
        if (this.onGround()) {
            super.playSwimSound(0.3F);
        } else {
            super.playSwimSound(Math.min(0.1F, volume * 25.0F));
        }
    }

    @Override
    protected void playJumpSound() {
        // A jump while in water plays the mod's water jump sound at volume 0.4 and normal pitch.
        // Anywhere else, the parent's jump sound plays.
        if (this.isInWater()) {
            this.playSound(SoundRegistry.WITHER_HORSE_JUMP_WATER.get(), 0.4F, 1.0F);
        } else {
            super.playJumpSound();
        }
    }

    @Override
    public EntityDimensions getDefaultDimensions(final Pose pose) {
        // Babies use BABY_DIMENSIONS in every pose. Adults get the type's dimensions for the given
        // pose.
        return this.isBaby() ? BABY_DIMENSIONS : super.getDefaultDimensions(pose);
    }

    @Override
    public InteractionResult mobInteract(final Player player, final InteractionHand hand) {
        // An untamed horse returns PASS and handles no player interaction itself. Tamed horses,
        // including natural jockey spawns, get the normal horse handling.
        return !this.isTamed()
                ? InteractionResult.PASS
                : super.mobInteract(player, hand);
    }

    @Override
    public boolean canUseSlot(final EquipmentSlot slot) {
        // Every equipment slot is open to adults and closed to babies, whichever slot is asked
        // about.
        return !this.isBaby();
    }

    @Override
    public @Nullable AgeableMob getBreedOffspring(final ServerLevel level, final AgeableMob otherParent) {
        // The foal is a new entity of the registered type, and the other parent is not used.
        // create may return null, which the nullable return type allows.
        return EntityRegistry.WITHER_SKELETON_HORSE.get().create(level, EntitySpawnReason.BREEDING);
    }
}

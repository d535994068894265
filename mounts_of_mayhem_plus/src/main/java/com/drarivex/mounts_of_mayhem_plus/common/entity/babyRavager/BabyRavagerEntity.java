/*
 * A rideable horse-based mount with a synced variant and a synced stamina value. The variant is
 * set from item data components, saved and loaded with the entity, and picked from the spawn
 * context when it spawns. On the server, a sprinting player rider drains stamina and triggers a
 * roar each tick that pushes nearby non-player mobs away; without sprinting, stamina refills. On
 * the client, the rider's jump bar shows the stamina. Patrol spawns come with a pillager rider
 * holding a crossbow.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.babyRavager;

import com.drarivex.mounts_of_mayhem_plus.common.variants.BrutuskVariant;
import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.SoundRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.VariantsRegistry;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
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
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityAttachment;
import net.minecraft.world.entity.EntityAttachments;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Leashable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.monster.illager.Pillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.EventHooks;

public class BabyRavagerEntity extends AbstractHorse {
    /**
     * Built from the BRUTUSK type's dimensions with a passenger point just under its full height
     * (height minus 0.03125), then scaled by 0.5, so a baby is half size and its rider sits
     * correspondingly lower.
     */
    private static final EntityDimensions BABY_DIMENSIONS = EntityRegistry.BRUTUSK.get().getDimensions().withAttachments(EntityAttachments.builder().attach(EntityAttachment.PASSENGER, 0.0F, EntityRegistry.BRUTUSK.get().getHeight()-0.03125F, 0.0F)).scale(0.5F);

    public Holder<BrutuskVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    private void setVariant(Holder<BrutuskVariant> variant) {
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

    private static final EntityDataAccessor<Float> STAMINA = SynchedEntityData.defineId(BabyRavagerEntity.class, EntityDataSerializers.FLOAT);

    private static final float MAX_STAMINA = 100f;


    /**
     * Picks roar targets when mob griefing is allowed: any living entity that is not another
     * BabyRavagerEntity. Players are filtered out later in roar().
     */
    private static final Predicate<Entity> ROAR_TARGET_WITH_GRIEFING =
            livingEntity -> !(livingEntity instanceof BabyRavagerEntity)
                    && livingEntity.isAlive();

    /**
     * Used when griefing is denied: the same test, but armor stands are also left alone.
     */
    private static final Predicate<Entity> ROAR_TARGET_WITHOUT_GRIEFING =
            livingEntity -> ROAR_TARGET_WITH_GRIEFING.test(livingEntity)
                    && !livingEntity.getType().equals(EntityType.ARMOR_STAND);
    /**
     * Serves the variant straight from synced data for the variant component type, so copying or
     * picking the entity carries its variant; every other type falls through to the superclass.
     */
    @Nullable
    public <T> T get(DataComponentType<? extends T> type) {
        if (type == VariantsRegistry.BRUTUSK_VARIANT_COM.get()) {
            return castComponentValue(type, getVariant());
        } else {
            return super.get(type);
        }
    }
    /**
     * Applies the variant component first if the getter holds one, then lets the superclass apply
     * its own components.
     */
    protected void applyImplicitComponents(DataComponentGetter componentGetter) {
        this.applyImplicitComponentIfPresent(componentGetter, VariantsRegistry.BRUTUSK_VARIANT_COM.get());
        super.applyImplicitComponents(componentGetter);
    }

    /**
     * Returning true marks the variant component as consumed; unknown components go to the
     * superclass.
     */
    protected <T> boolean applyImplicitComponent(DataComponentType<T> component, T value) {
        if (component == VariantsRegistry.BRUTUSK_VARIANT_COM.get()) {
            this.setVariant( castComponentValue(VariantsRegistry.BRUTUSK_VARIANT_COM.get(), value));
            return true;
        } else {
            return super.applyImplicitComponent(component, value);
        }
    }
    private static final EntityDataAccessor<Holder<BrutuskVariant>> DATA_VARIANT_ID  = SynchedEntityData.defineId(
            BabyRavagerEntity.class,
            VariantsRegistry.BRUTUSK_VARIANT.get()
    );

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // The starting variant is the registry entry keyed "default" in this mod's namespace, or
        // any registered variant if that key is absent, so the accessor never starts empty.
        builder.define(DATA_VARIANT_ID , VariantUtils.getDefaultOrAny(this.registryAccess(), ResourceKey.create(VariantsRegistry.BRUTUSK_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus","default"))));
        // Stamina starts full at MAX_STAMINA (100).
        builder.define(STAMINA, MAX_STAMINA/* you can change initial stamina here */);
    }


    protected void playGallopSound(SoundType soundType) {
        // Uses the step sound at 15% of the block's volume and the block's own pitch.
        this.playSound(SoundRegistry.BRUTUSK_STEP.get(), soundType.getVolume() * 0.15F, soundType.getPitch());

    }

    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        // Only the variant is added to the save data; stamina is not written and returns to its
        // defined default after loading.
        VariantUtils.writeVariant(output, this.getVariant());
    }
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // If the stored variant is missing or cannot be resolved, the default from
        // defineSynchedData stays.
        VariantUtils.readVariant(input, VariantsRegistry.BRUTUSK_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
    }



    @Nullable
    public SpawnGroupData finalizeSpawn(
            ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnGroupData
    ) {
        // The superclass runs first; the variant is chosen afterwards from the spawn context at
        // the current block position, and it is only replaced if selection finds one.
        spawnGroupData = super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
        VariantUtils.selectVariantToSpawn(SpawnContext.create(level, this.blockPosition()), VariantsRegistry.BRUTUSK_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);

        // patrol spawns get a crossbow-wielding pillager rider
        if(spawnReason == EntitySpawnReason.PATROL )
        {
            // The rider is created with the JOCKEY reason but finalized below with this mount's
            // own spawn reason.
            Pillager pillager = EntityType.PILLAGER.create(this.level(), EntitySpawnReason.JOCKEY);
            if (pillager != null) {
                pillager.snapTo(this.getX(), this.getY(), this.getZ(), this.getYRot(), 0.0F);
                // The crossbow is set after finalizeSpawn so any equipment that finalizeSpawn
                // picks cannot replace it.
                pillager.finalizeSpawn(level, difficulty, spawnReason, null);
                pillager.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.CROSSBOW));
                pillager.startRiding(this, false, false);
                // A patrol mount is marked tamed and set to age 0, which makes an AgeableMob an
                // adult. It therefore takes full-size dimensions and can use equipment slots.
                setTamed(true);
                setAge(0);

            }
        }


        return spawnGroupData;
    }

    public BabyRavagerEntity(EntityType<? extends BabyRavagerEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the horse base attributes, sets 50 max health and a camera distance of 2 for
        // the riding view.
        return createBaseHorseAttributes()
                .add(Attributes.MAX_HEALTH, 50)
                .add(Attributes.CAMERA_DISTANCE, 2.0F);
    }

    @Override
    public float getVoicePitch() {
        // A fixed pitch of 2.0 replaces the usual random pitch for every sound this mob plays.
        return 2.0F;
    }


    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // A mount that a player tamed or saddled stays; wild and patrol mounts despawn.
        return this.getOwnerReference() == null && !this.isSaddled();
    }

    @Override
    public boolean isMobControlled() {
        // True whenever the first passenger is any mob, such as a patrol pillager; a player rider
        // does not count.
        return this.getFirstPassenger() instanceof Mob;
    }

    @Override
    public boolean canFallInLove() {
        // Never enters love mode, so feeding cannot start breeding.
        return false;
    }

    @Override
    protected void addBehaviourGoals() {
        // Only basic self-preservation so it doesn't drown.
        this.goalSelector.addGoal(0, new FloatGoal(this));
    }


    @Override
    public boolean canUseSlot(EquipmentSlot slot) {
        // Only adults can use equipment slots.
        return !isBaby();
    }

    @Override
    public boolean canBeLeashed() {
        // An untamed mount ridden by a mob refuses a leash; tamed mounts and mounts without a mob
        // rider accept one.
        return isTamed() || !isMobControlled();
    }

    @Override
    public boolean isFood(ItemStack itemStack) {
        // Accepts the same items as the zombie horse food tag.
        return itemStack.is(ItemTags.ZOMBIE_HORSE_FOOD);
    }


    @Override
    public Vec3[] getQuadLeashOffsets() {
        return Leashable.createQuadLeashOffsets(this, -0.4, 0.38, 0.38, 0.9);
    }

    @Override
    public EntityDimensions getDefaultDimensions(Pose pose) {
        // Babies use the fixed half-size dimensions for every pose; adults use the type's normal
        // dimensions.
        return this.isBaby()
                ? BABY_DIMENSIONS
                : super.getDefaultDimensions(pose);
    }
    public float chargeSpeedModifier(){
        return 1.4F;
    }

    public float getStamina(){ return this.entityData.get(STAMINA);}
    public void setStamina(float stamina){
        // Clamped to 0..MAX_STAMINA, so 120 is stored as 100 and -3 as 0.
        this.entityData.set(STAMINA, Mth.clamp(stamina, 0, MAX_STAMINA));
    }

    @Override
    public void aiStep() {
        super.aiStep();

        // The jump bar only exists on the client, so it is updated there; stamina itself changes
        // only on the server in tick().
        if (this.level().isClientSide()) {
            updateStaminaJumpBarClient();
        }
    }


    private void updateStaminaJumpBarClient() {
        if (!this.isVehicle()) {
            return;
        }

        // the jump bar shows the remaining stamina
        Entity entity = this.getControllingPassenger();
        if (entity instanceof LocalPlayer clientPlayer) {
            // The bar's fill is the stamina fraction: 50 stamina gives 0.5.
            clientPlayer.jumpRidingScale = getStamina()/MAX_STAMINA;
            return;
        }

    }

    @Override
    public void tick() {
        super.tick();

        // Stamina is changed only on the server; clients read the synced value.
        if (this.level().isClientSide()) return;
        if (this.isVehicle()) {
            Entity entity = this.getControllingPassenger();
            // Only a player rider uses stamina; a mob rider, such as a patrol pillager, never
            // drains it or roars.
            if (entity instanceof Player riderPlayer) {
                float stamina = this.getStamina();

                // stamina use
                if (riderPlayer.isSprinting() && stamina > 0) {
                    // At 0.5 per tick a full 100 lasts 200 sprinting ticks, and a roar fires on
                    // each of those ticks.
                    setStamina(stamina - 0.5f);
                    this.roar();
                } else {
                    // stamina regen
                    setStamina(stamina + 0.25f);
                }
                // Tests the value read before this tick's change, so sprinting is cancelled on the
                // tick after stamina reaches 0.
                if (stamina <= 0) {
                    riderPlayer.setSprinting(false);
                }
            }
        }
    }



    @Override
    public boolean canSprint() {
        return true;
    }


    @Override
    protected boolean canPerformRearing() {
        return false;
    }

    public static boolean checkBabyRavagerSpawnRules(
            EntityType<BabyRavagerEntity> type,
            LevelAccessor level,
            EntitySpawnReason spawnReason,
            BlockPos pos,
            RandomSource random
    ) {
        // Only block light is checked, so a spot lit by the sky alone can still pass at level 9 or
        // more; peaceful difficulty and the usual mob rules still apply.
        return level.getBrightness(LightLayer.BLOCK, pos) <= 8 && checkAnyLightMonsterSpawnRules(type, level, spawnReason, pos, random);
    }

    public static boolean checkAnyLightMonsterSpawnRules(
            EntityType<BabyRavagerEntity> type, LevelAccessor level, EntitySpawnReason spawnReason, BlockPos pos, RandomSource random
    ) {
        return level.getDifficulty() != Difficulty.PEACEFUL && checkMobSpawnRules(type, level, spawnReason, pos, random);
    }

    @Override
    protected @Nullable SoundEvent getAmbientSound() {
        return SoundRegistry.BRUTUSK_AMBIENT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundRegistry.BRUTUSK_DEATH.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundRegistry.BRUTUSK_HURT.get();
    }

    @Override
    protected void playSwimSound(float volume) {
        if (this.onGround()) {
            // On the ground the swim sound uses a fixed volume of 0.3. In the air the volume is
            // scaled by 25 and capped at 0.1: 0.002 gives 0.05, while 0.01 is capped to 0.1.
            super.playSwimSound(0.3F);
        } else {
            super.playSwimSound(Math.min(0.1F, volume * 25.0F));
        }
    }

    @Override
    public void onPlayerJump(int jumpPower) {
        if (this.getStamina() < 0) {
            return;
        }
    }

    @Override
    public boolean canJump()
    {
        return true;
    }

    /**
     * Empty overrides replace the horse's jump start and stop handling, so nothing runs when the
     * rider begins or ends a jump.
     */
    @Override
    public void handleStartJump(int jumpPower) {

    }

    @Override
    public void handleStopJump() {

    }

    @Override
    protected void playJumpSound() {
        super.playJumpSound();

    }
    private void strongKnockback(Entity entity) {
        double dx = entity.getX() - this.getX();
        double dz = entity.getZ() - this.getZ();
        // The floor of 0.001 avoids dividing by zero when the target stands exactly at this mob's
        // horizontal position.
        double distSq = Math.max(dx * dx + dz * dz, 0.001);
        // The push is divided by the squared distance, so nearer targets fly further: at 2 blocks
        // east dx is 2 and distSq is 4, so x becomes 2/4*4 = 2.0; at 1 block it becomes 4.0. The
        // upward part is always 0.2.
        entity.push(dx / distSq * 4.0, 0.2, dz / distSq * 4.0);
    }
    private void roar(){
        if (this.isAlive() && this.level() instanceof ServerLevel serverlevel) {

            // The NeoForge griefing check decides whether armor stands inside the roar radius may
            // be pushed.
            Predicate<Entity> predicate = EventHooks.canEntityGrief(serverlevel, this)
                    ? BabyRavagerEntity.ROAR_TARGET_WITH_GRIEFING
                    : BabyRavagerEntity.ROAR_TARGET_WITHOUT_GRIEFING;
            for (LivingEntity livingEntity : this.level()
                    .getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(3.0), predicate)) {
                if (!(livingEntity instanceof Player)) {
                    strongKnockback(livingEntity);
                }
            }

            // A game event and an entity event are sent to the level after the pushes, so
            // listeners and clients can react to the roar.
            this.gameEvent(GameEvent.ENTITY_ACTION);
            serverlevel.broadcastEntityEvent(this, (byte)69);
        }
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel serverLevel, AgeableMob ageableMob) {
        // The offspring is a new BRUTUSK entity created with the BREEDING reason, not another
        // BabyRavagerEntity.
        return EntityRegistry.BRUTUSK.get().create(serverLevel, EntitySpawnReason.BREEDING);
    }

}

// Stand-in for Minecraft's LivingEntity: attributes (from DefaultAttributes), health, effects, equipment slots, hurt/death and ridden travel.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps attributes seeded from DefaultAttributes, health clamped to the maximum, and effects and
 * equipment in maps; tick counts down hurtTime, drops expired effects and moves the entity through
 * aiStep and travel, and hurtServer lowers health and discards the entity at zero.
 */
public abstract class LivingEntity extends Entity {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new LinkedHashMap<>();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    public float xxa;
    public float zza;
    public float yBodyRot;
    public float yBodyRotO;
    public float yHeadRot;
    public float yHeadRotO;
    public int hurtTime;
    public int deathTime;
    public final WalkAnimationState walkAnimation = new WalkAnimationState();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        DefaultAttributes.getSupplier(type).values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(attribute, value)));
        this.health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        // Only health is saved and read, unlike the game, which also keeps effects, attributes and
        // more.
        output.putFloat("Health", health);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        health = input.getFloatOr("Health", health);
    }

    @Nullable
    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return attributes.get(attribute);
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        AttributeInstance instance = attributes.get(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Entity " + getType() + " has no attribute " + attribute.unwrapKey().orElseThrow());
        }
        return instance.getValue();
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public void heal(float amount) {
        if (getHealth() > 0.0F) {
            setHealth(getHealth() + amount);
        }
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && health > 0.0F;
    }

    public boolean isBaby() {
        return false;
    }

    public boolean isFullyFrozen() {
        return false;
    }

    public boolean addEffect(MobEffectInstance effect) {
        return addEffect(effect, null);
    }

    /** Takes the effect unless refused by canBeAffected; a weaker or shorter one does not replace the current one. */
    public boolean addEffect(MobEffectInstance effect, @Nullable Entity source) {
        if (!canBeAffected(effect)) {
            return false;
        }
        MobEffectInstance old = activeEffects.get(effect.getEffect().value());
        if (old != null && (effect.getAmplifier() < old.getAmplifier() || effect.getAmplifier() == old.getAmplifier() && effect.getDuration() <= old.getDuration())) {
            return false;
        }
        // Unlike the game, no effect-added hooks run, and no weaker effect is kept hidden beneath
        // the stronger one.
        activeEffects.put(effect.getEffect().value(), effect);
        return true;
    }

    public boolean canBeAffected(MobEffectInstance effect) {
        return true;
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return activeEffects.containsKey(effect.value());
    }

    @Nullable
    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect.value());
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public boolean canUseSlot(EquipmentSlot slot) {
        return true;
    }

    /** The stack's equippable component names the slot and allows this type, and the slot is usable. */
    public boolean isEquippableInSlot(ItemStack stack, EquipmentSlot slot) {
        Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
        return equippable != null && equippable.slot() == slot && equippable.canBeEquippedBy(getType().builtInRegistryHolder()) && canUseSlot(slot);
    }

    public ItemStack getMainHandItem() {
        return getItemBySlot(EquipmentSlot.MAINHAND);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public HumanoidArm getMainArm() {
        return HumanoidArm.RIGHT;
    }

    public boolean hasInfiniteMaterials() {
        return false;
    }

    /** Loses the health, plays the hurt sound, or dies (death sound, removed). */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (!isAlive()) {
            return false;
        }
        // There is no armour or effect reduction, invulnerability time, knockback or drops here,
        // and at zero health the entity is discarded at once instead of dying through die and the
        // death animation.
        hurtArmor(source, amount);
        setHealth(getHealth() - amount);
        hurtTime = 10;
        if (getHealth() <= 0.0F) {
            playSound(getDeathSound(), 1.0F, getVoicePitch());
            discard();
        } else {
            playSound(getHurtSound(source), 1.0F, getVoicePitch());
        }
        return true;
    }

    /** Armour durability is not rebuilt. */
    protected void hurtArmor(DamageSource source, float amount) {
    }

    /** Equipment durability is not rebuilt. */
    protected void doHurtEquipment(DamageSource source, float amount, EquipmentSlot... slots) {
    }

    @Nullable
    protected SoundEvent getHurtSound(DamageSource source) {
        return null;
    }

    @Nullable
    protected SoundEvent getDeathSound() {
        return null;
    }

    public float getVoicePitch() {
        return (random.nextFloat() - random.nextFloat()) * 0.2F + (isBaby() ? 1.5F : 1.0F);
    }

    @Override
    public EntityDimensions getDimensions(Pose pose) {
        return getDefaultDimensions(pose);
    }

    public EntityDimensions getDefaultDimensions(Pose pose) {
        return getType().getDimensions();
    }

    @Override
    public void tick() {
        super.tick();
        yBodyRotO = yBodyRot;
        yHeadRotO = yHeadRot;
        if (hurtTime > 0) {
            hurtTime--;
        }
        activeEffects.values().removeIf(effect -> !effect.tick());
        aiStep();
    }

    public void aiStep() {
        travel(new Vec3(xxa, 0.0, zza));
    }

    /**
     * A player steering it (getControllingPassenger) sets the horizontal motion to its input
     * (strafe half, forward) times getRiddenSpeed; else the entity's own input at its movement
     * speed is added to the motion. Then the motion is added to the position (no friction, no
     * gravity, no collision).
     */
    public void travel(Vec3 input) {
        float speed;
        if (getControllingPassenger() instanceof Player rider && rider != this) {
            setYRot(rider.getYRot());
            input = new Vec3(rider.xxa * 0.5F, 0.0, rider.zza);
            speed = getRiddenSpeed(rider);
            setDeltaMovement(0.0, getDeltaMovement().y, 0.0);
        } else {
            AttributeInstance movementSpeed = getAttribute(Attributes.MOVEMENT_SPEED);
            speed = movementSpeed == null ? 0.0F : (float) movementSpeed.getValue();
        }
        moveRelative(speed, input);
        move(MoverType.SELF, getDeltaMovement());
    }

    protected float getRiddenSpeed(Player player) {
        return (float) getAttributeValue(Attributes.MOVEMENT_SPEED);
    }

    public double getEffectiveGravity() {
        // Fixed here, unlike the game, which reads the gravity attribute and lowers it under slow
        // falling.
        return 0.08;
    }

    public double getFluidJumpThreshold() {
        return getEyeHeight() < 0.4 ? 0.0 : 0.4;
    }

    /** In a fluid the fall is a sixteenth of the gravity (none while sprinting). */
    public Vec3 getFluidFallingAdjustedMovement(double gravity, boolean isFalling, Vec3 motion) {
        if (gravity == 0.0 || isSprinting()) {
            return motion;
        }
        double y = isFalling && Math.abs(motion.y - 0.005) >= 0.003 && Math.abs(motion.y - gravity / 16.0) < 0.003 ? -0.003 : motion.y - gravity / 16.0;
        return new Vec3(motion.x, y, motion.z);
    }

    protected float getWaterSlowDown() {
        return 0.8F;
    }

    public boolean onClimbable() {
        // Always false here, unlike the game, which checks the block at the feet for ladders and
        // similar blocks.
        return false;
    }
}

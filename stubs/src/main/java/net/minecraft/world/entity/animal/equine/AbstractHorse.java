// Stand-in for Minecraft's AbstractHorse: a rideable animal - tamed flag and owner, saddle control, riding, feeding, jumping, gallop sounds.
package net.minecraft.world.entity.animal.equine;

import java.util.UUID;
import java.util.function.DoubleSupplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractHorse extends Animal implements PlayerRideableJumping {
    private boolean tamed;
    @Nullable
    private EntityReference<LivingEntity> owner;
    protected int gallopSoundCounter;
    private float pendingJumpScale;

    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createBaseHorseAttributes() {
        return Mob.createMobAttributes().add(Attributes.JUMP_STRENGTH, 0.7).add(Attributes.MAX_HEALTH, 53.0).add(Attributes.MOVEMENT_SPEED, 0.225);
    }

    /** A jump strength between 0.4 and 1.0, most likely near 0.7. */
    protected static double generateJumpStrength(DoubleSupplier random) {
        return 0.4 + random.getAsDouble() * 0.2 + random.getAsDouble() * 0.2 + random.getAsDouble() * 0.2;
    }

    @Override
    protected void registerGoals() {
        addBehaviourGoals();
    }

    protected void addBehaviourGoals() {
    }

    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnGroupData) {
        randomizeAttributes(level.getRandom());
        return super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
    }

    /** Kinds of horse that vary their attributes override this. */
    protected void randomizeAttributes(RandomSource random) {
    }

    /** Horse food (the item tag #minecraft:horse_food). */
    @Override
    public boolean isFood(ItemStack stack) {
        return stack.is(ItemTags.HORSE_FOOD);
    }

    public boolean isTamed() {
        return tamed;
    }

    public void setTamed(boolean tamed) {
        this.tamed = tamed;
    }

    /** The player who tamed it; null when wild or made tamed by a spawn. */
    @Nullable
    public EntityReference<LivingEntity> getOwnerReference() {
        return owner;
    }

    /** A player tames it (the game does this when the player has calmed the horse by riding it). */
    public boolean tameWithName(Player player) {
        owner = new EntityReference<>(player.getUUID());
        setTamed(true);
        return true;
    }

    public boolean isMobControlled() {
        return getFirstPassenger() instanceof Mob;
    }

    /** A player steers a saddled horse; a mob rider steers while isMobControlled. */
    @Nullable
    @Override
    public LivingEntity getControllingPassenger() {
        if (isSaddled() && getFirstPassenger() instanceof Player player) {
            return player;
        }
        return isMobControlled() ? super.getControllingPassenger() : null;
    }

    /**
     * An adult without riders: the held item's own use goes first, then food, else the player
     * mounts. Babies and ridden horses fall back to the animal rules.
     */
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Unlike Minecraft, a sneaking player does not open a tamed horse's inventory.
        if (!isVehicle() && !isBaby()) {
            ItemStack stack = player.getItemInHand(hand);
            if (!stack.isEmpty()) {
                InteractionResult result = stack.interactLivingEntity(player, this, hand);
                if (result.consumesAction()) {
                    return result;
                }
                if (isFood(stack)) {
                    return fedFood(player, stack);
                }
            }
            doPlayerRide(player);
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    @Nullable
    protected SoundEvent getEatingSound() {
        return null;
    }

    /** Eats one item (eating sound) and heals 2; a tamed adult that may breed falls in love. */
    public InteractionResult fedFood(Player player, ItemStack stack) {
        // Every food heals 2 and is always used up; Minecraft heals by item and uses it only when
        // eating had an effect.
        stack.consume(1, player);
        playSound(getEatingSound(), 1.0F, getVoicePitch());
        heal(2.0F);
        if (isTamed() && getAge() == 0 && canFallInLove()) {
            setInLove(player);
        }
        return InteractionResult.SUCCESS;
    }

    protected void doPlayerRide(Player player) {
        player.setYRot(getYRot());
        player.setXRot(getXRot());
        player.startRiding(this);
    }

    public boolean canSprint() {
        return false;
    }

    public float chargeSpeedModifier() {
        return 1.0F;
    }

    /** Movement speed, times chargeSpeedModifier while the rider sprints on a horse that can sprint. */
    @Override
    protected float getRiddenSpeed(Player player) {
        float speed = (float) getAttributeValue(Attributes.MOVEMENT_SPEED);
        return canSprint() && player.isSprinting() ? speed * chargeSpeedModifier() : speed;
    }

    protected boolean canPerformRearing() {
        return true;
    }

    @Override
    public boolean canJump() {
        return isSaddled();
    }

    /** Jump power 0..100 from the rider's jump bar; 90 and over is a full jump. */
    @Override
    public void onPlayerJump(int jumpPower) {
        if (canJump()) {
            // Negative power is not clamped to 0 as in Minecraft (-45 gives 0.2, not 0.4), and
            // there is no rearing.
            pendingJumpScale = jumpPower >= 90 ? 1.0F : 0.4F + 0.4F * jumpPower / 90.0F;
        }
    }

    /** A pending jump on the ground launches at JUMP_STRENGTH times its scale. */
    @Override
    public void travel(Vec3 input) {
        if (pendingJumpScale > 0.0F && onGround()) {
            Vec3 motion = getDeltaMovement();
            // Only the vertical speed is set; Minecraft also adds jump boost and a forward push.
            setDeltaMovement(motion.x, getAttributeValue(Attributes.JUMP_STRENGTH) * pendingJumpScale, motion.z);
            setOnGround(false);
            playJumpSound();
        }
        pendingJumpScale = 0.0F;
        super.travel(input);
    }

    /** No vanilla horse sounds in the stand-in: kinds of horse play their own. */
    protected void playJumpSound() {
    }

    protected void playGallopSound(SoundType soundType) {
    }

    /** Ridden, every third step after the fifth is a gallop. */
    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        if (state.liquid()) {
            return;
        }
        if (isVehicle()) {
            ++gallopSoundCounter;
            if (gallopSoundCounter > 5 && gallopSoundCounter % 3 == 0) {
                playGallopSound(state.getSoundType());
                return;
            }
        }
        super.playStepSound(pos, state);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        output.putBoolean("Tame", tamed);
        if (owner != null) {
            output.putString("Owner", owner.getUUID().toString());
        }
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        tamed = input.getBooleanOr("Tame", tamed);
        input.getString("Owner").ifPresent(uuid -> owner = new EntityReference<>(UUID.fromString(uuid)));
    }
}

// Stand-in for Minecraft's Mob: goals (kept, not run), spawn setup, leash, ambient sound, melee hit, persistence and despawning far from players.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public abstract class Mob extends LivingEntity implements Leashable {
    public final GoalSelector goalSelector = new GoalSelector();
    private boolean persistenceRequired;
    private boolean canPickUpLoot;
    @Nullable
    private Entity leashHolder;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.isClientSide()) {
            registerGoals();
        }
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
    }

    protected void registerGoals() {
    }

    /** Not called: there is no pathfinding. */
    protected PathNavigation createNavigation(Level level) {
        return new PathNavigation(this, level);
    }

    /** The path finder is not rebuilt. */
    public void setPathfindingMalus(PathType type, float malus) {
    }

    /**
     * Returns the data untouched; Minecraft also adds a random follow-range bonus and may make the
     * mob left-handed.
     */
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnGroupData) {
        return spawnGroupData;
    }

    /** Spawners place a mob anywhere; otherwise it needs a non-air block below. */
    public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, EntitySpawnReason spawnReason, BlockPos pos, RandomSource random) {
        return EntitySpawnReason.isSpawner(spawnReason) || !level.getBlockState(pos.below()).isAir();
    }

    public void setBaby(boolean baby) {
    }

    /**
     * Replaces this mob by a new one of the type at its place and rotation (CONVERSION), with its
     * equipment and loot pickup as the params say and its age; the callback finishes it before it
     * joins the level and this one is discarded. Null when the type makes no entity.
     */
    @Nullable
    public <T extends Mob> T convertTo(EntityType<T> type, ConversionParams params, ConversionParams.AfterConversion<T> afterConversion) {
        T converted = type.create(level(), EntitySpawnReason.CONVERSION);
        if (converted == null) {
            return null;
        }
        converted.snapTo(getX(), getY(), getZ(), getYRot(), getXRot());
        converted.setBaby(isBaby());
        if (converted instanceof AgeableMob ageable && this instanceof AgeableMob old) {
            ageable.setAge(old.getAge());
        }
        if (params.keepEquipment()) {
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                converted.setItemSlot(slot, getItemBySlot(slot).copy());
            }
        }
        if (params.preserveCanPickUpLoot()) {
            converted.setCanPickUpLoot(canPickUpLoot());
        }
        if (isPersistenceRequired()) {
            converted.setPersistenceRequired();
        }
        afterConversion.finalizeConversion(converted);
        discard();
        level().addFreshEntity(converted);
        return converted;
    }

    public void setPersistenceRequired() {
        persistenceRequired = true;
    }

    public boolean isPersistenceRequired() {
        return persistenceRequired;
    }

    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return true;
    }

    /**
     * A mob that is neither persistent nor riding is discarded when the nearest player is more than
     * 128 blocks away and removeWhenFarAway agrees; with no player in the level it stays.
     */
    @Override
    public void checkDespawn() {
        if (isPersistenceRequired() || isPassenger()) {
            return;
        }
        level().getAllEntities().stream().filter(Player.class::isInstance)
                .mapToDouble(player -> player.position().add(-getX(), -getY(), -getZ()).lengthSqr()).min()
                .ifPresent(distance -> {
                    if (distance > 128 * 128 && removeWhenFarAway(distance)) {
                        discard();
                    }
                });
    }

    public void setCanPickUpLoot(boolean canPickUpLoot) {
        this.canPickUpLoot = canPickUpLoot;
    }

    public boolean canPickUpLoot() {
        return canPickUpLoot;
    }

    public boolean isSaddled() {
        return !getItemBySlot(EquipmentSlot.SADDLE).isEmpty();
    }

    public ItemStack getBodyArmorItem() {
        return getItemBySlot(EquipmentSlot.BODY);
    }

    public boolean isWearingBodyArmor() {
        return !getBodyArmorItem().isEmpty();
    }

    /** A mob riding in front steers. */
    @Nullable
    @Override
    public LivingEntity getControllingPassenger() {
        return getFirstPassenger() instanceof Mob mob ? mob : null;
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        return isAlive() ? mobInteract(player, hand) : InteractionResult.PASS;
    }

    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** A melee hit for the ATTACK_DAMAGE attribute (0 without it). */
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        AttributeInstance damage = getAttribute(Attributes.ATTACK_DAMAGE);
        return target.hurtServer(level, new DamageSource("mob_attack", this), damage == null ? 0.0F : (float) damage.getValue());
    }

    @Nullable
    @Override
    public Entity getLeashHolder() {
        return leashHolder;
    }

    @Override
    public void setLeashedTo(@Nullable Entity holder, boolean broadcastPacket) {
        leashHolder = holder;
        if (holder != null) {
            whenLeashedTo(holder);
        }
    }

    @Override
    public void dropLeash() {
        leashHolder = null;
    }

    @Nullable
    protected SoundEvent getAmbientSound() {
        return null;
    }

    public void playAmbientSound() {
        playSound(getAmbientSound(), 1.0F, getVoicePitch());
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        output.putBoolean("PersistenceRequired", persistenceRequired);
        output.putBoolean("CanPickUpLoot", canPickUpLoot);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        persistenceRequired = input.getBooleanOr("PersistenceRequired", persistenceRequired);
        canPickUpLoot = input.getBooleanOr("CanPickUpLoot", canPickUpLoot);
    }
}

// Stand-in for Minecraft's Entity: position, motion, passengers, flags, synched data, sounds and save data; no physics beyond adding motion to position.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity implements DataComponentGetter {
    private final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData entityData;
    protected final RandomSource random;
    public int tickCount;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private float xRot;
    public float yRotO;
    public float xRotO;
    private boolean onGround;
    public boolean horizontalCollision;
    private Pose pose = Pose.STANDING;
    private boolean sprinting;
    @Nullable
    private Component customName;
    private boolean removed;
    private final List<Entity> passengers = new ArrayList<>();
    @Nullable
    private Entity vehicle;
    private final Map<TagKey<Fluid>, Double> fluidHeights = new HashMap<>();
    private final Set<TagKey<Fluid>> eyeFluids = new HashSet<>();
    private Vec3 stuckSpeedMultiplier = Vec3.ZERO;
    private double walked;
    private int nextStep = 1;
    private final UUID uuid = UUID.randomUUID();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // Seeded from the level's random, so a level with a fixed seed replays entity randomness;
        // Minecraft's Entity creates an unseeded source here.
        this.random = RandomSource.create(level.getRandom().nextLong());
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        this.defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    protected void addAdditionalSaveData(ValueOutput output) {
    }

    protected void readAdditionalSaveData(ValueInput input) {
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public RegistryAccess registryAccess() {
        return level.registryAccess();
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public Vec3 position() {
        return new Vec3(x, y, z);
    }

    public UUID getUUID() {
        return uuid;
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(x, y, z);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void snapTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        this.yRot = this.yRotO = yRot;
        this.xRot = this.xRotO = xRot;
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void setDeltaMovement(double x, double y, double z) {
        setDeltaMovement(new Vec3(x, y, z));
    }

    public void push(double x, double y, double z) {
        setDeltaMovement(deltaMovement.add(x, y, z));
    }

    /** Adds the input (strafe, up, forward), turned by the yaw and scaled to the speed, to the motion. */
    public void moveRelative(float amount, Vec3 input) {
        double lengthSqr = input.lengthSqr();
        if (lengthSqr < 1.0E-7) {
            return;
        }
        Vec3 v = (lengthSqr > 1.0 ? input.normalize() : input).scale(amount);
        double sin = Math.sin(yRot * Math.PI / 180.0);
        double cos = Math.cos(yRot * Math.PI / 180.0);
        setDeltaMovement(deltaMovement.add(v.x * cos - v.z * sin, v.y, v.z * cos + v.x * sin));
    }

    /**
     * Adds the motion to the position (no collision). A block the entity got stuck in scales this
     * move once and stops it. Every block walked plays a swim sound in water, else a step sound
     * on the ground.
     */
    public void move(MoverType type, Vec3 motion) {
        if (stuckSpeedMultiplier.lengthSqr() > 1.0E-7) {
            motion = motion.multiply(stuckSpeedMultiplier);
            stuckSpeedMultiplier = Vec3.ZERO;
            setDeltaMovement(Vec3.ZERO);
        }
        setPos(x + motion.x, y + motion.y, z + motion.z);
        walked += motion.horizontalDistance();
        if (walked >= nextStep) {
            nextStep = (int) walked + 1;
            if (isInWater()) {
                playSwimSound((float) Math.min(1.0, Math.sqrt(motion.lengthSqr()) * 0.35));
            } else if (onGround) {
                BlockPos below = blockPosition().below();
                playStepSound(below, level.getBlockState(below));
            }
        }
    }

    /** Whether the box moved by the offset holds no solid (non-air, non-liquid) block. */
    public boolean isFree(double dx, double dy, double dz) {
        AABB box = getBoundingBox();
        for (int bx = (int) Math.floor(box.minX + dx); bx <= (int) Math.floor(box.maxX + dx - 1.0E-7); bx++) {
            for (int by = (int) Math.floor(box.minY + dy); by <= (int) Math.floor(box.maxY + dy - 1.0E-7); by++) {
                for (int bz = (int) Math.floor(box.minZ + dz); bz <= (int) Math.floor(box.maxZ + dz - 1.0E-7); bz++) {
                    BlockState state = level.getBlockState(new BlockPos(bx, by, bz));
                    // Liquid counts as free here, whereas Minecraft's isFree fails on any liquid;
                    // every other non-air block is treated as a full cube, not by its collision
                    // shape.
                    if (!state.isAir() && !state.liquid()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** The next move is scaled by the multiplier (a cobweb's slow-down). */
    public void makeStuckInBlock(BlockState state, Vec3 speedMultiplier) {
        this.stuckSpeedMultiplier = speedMultiplier;
    }

    public boolean onGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public EntityDimensions getDimensions(Pose pose) {
        return type.getDimensions();
    }

    public AABB getBoundingBox() {
        EntityDimensions d = getDimensions(pose);
        double half = d.width() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + d.height(), z + half);
    }

    public float getBbWidth() {
        return getDimensions(pose).width();
    }

    public float getBbHeight() {
        return getDimensions(pose).height();
    }

    public float getEyeHeight() {
        return getDimensions(pose).eyeHeight();
    }

    public double getEyeY() {
        return y + getEyeHeight();
    }

    public Vec3 getLeashOffset() {
        return new Vec3(0.0, getEyeHeight(), getBbWidth() * 0.4F);
    }

    public void setPose(Pose pose) {
        this.pose = pose;
    }

    public boolean isCrouching() {
        return pose == Pose.CROUCHING;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /** Nothing makes an entity silent, invisible or glowing, nor shows its name, here. */
    public boolean isSilent() {
        return false;
    }

    public boolean isInvisible() {
        return false;
    }

    public boolean isCurrentlyGlowing() {
        return false;
    }

    @Nullable
    public Component getCustomName() {
        return customName;
    }

    public void setCustomName(@Nullable Component name) {
        this.customName = name;
    }

    public boolean isCustomNameVisible() {
        return false;
    }

    /** Puts the entity this deep (0 = out) into the fluid, with its eyes in it or not. */
    public void setFluid(TagKey<Fluid> fluid, double height, boolean eyeIn) {
        if (height > 0.0) {
            fluidHeights.put(fluid, height);
        } else {
            fluidHeights.remove(fluid);
        }
        if (eyeIn) {
            eyeFluids.add(fluid);
        } else {
            eyeFluids.remove(fluid);
        }
    }

    public double getFluidHeight(TagKey<Fluid> fluid) {
        return fluidHeights.getOrDefault(fluid, 0.0);
    }

    public boolean isEyeInFluid(TagKey<Fluid> fluid) {
        return eyeFluids.contains(fluid);
    }

    public boolean isInWater() {
        return getFluidHeight(FluidTags.WATER) > 0.0;
    }

    public boolean isInLava() {
        return getFluidHeight(FluidTags.LAVA) > 0.0;
    }

    public void playSound(@Nullable SoundEvent sound, float volume, float pitch) {
        if (sound != null) {
            // Always the NEUTRAL category and never checks isSilent, whereas Minecraft plays under
            // getSoundSource, which players and hostile mobs override, and skips silent entities.
            level.playSound(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch);
        }
    }

    protected SoundEvent getSwimSound() {
        return SoundEvents.GENERIC_SWIM;
    }

    protected void playSwimSound(float volume) {
        playSound(getSwimSound(), volume, 1.0F + (random.nextFloat() - random.nextFloat()) * 0.4F);
    }

    protected void playStepSound(BlockPos pos, BlockState state) {
        if (!state.isAir()) {
            SoundType soundType = state.getSoundType();
            playSound(soundType.getStepSound(), soundType.getVolume() * 0.15F, soundType.getPitch());
        }
    }

    /** Game events (vibrations) are not rebuilt. */
    public void gameEvent(Holder<GameEvent> event) {
    }

    public void tick() {
        // Only counts ticks and keeps the last rotation; Minecraft's tick also runs baseTick, so
        // fire, fluid pushing, freezing and portals never happen here.
        tickCount++;
        yRotO = yRot;
        xRotO = xRot;
    }

    /** A passenger's tick: it does not move by itself and sits where its vehicle puts it. */
    public void rideTick() {
        setDeltaMovement(Vec3.ZERO);
        tick();
        if (vehicle != null) {
            vehicle.positionRider(this);
        }
    }

    public boolean isAlive() {
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    /** The server level calls this on each entity every tick; only mobs despawn. */
    public void checkDespawn() {
    }

    public void discard() {
        removed = true;
        ejectPassengers();
        stopRiding();
    }

    public InteractionResult interact(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return false;
    }

    /** A player's box touches this one (Player.tick calls it on the server). */
    public void playerTouch(Player player) {
    }

    /** A status byte from ServerLevel.broadcastEntityEvent, as a client receives it. */
    public void handleEntityEvent(byte id) {
    }

    /** Drops the stack as an item entity at this entity's feet. */
    @Nullable
    public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
        if (stack.isEmpty()) {
            return null;
        }
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        return level.addFreshEntity(item) ? item : null;
    }

    public boolean startRiding(Entity vehicle) {
        return startRiding(vehicle, false, true);
    }

    /** Seats this on the vehicle (force skips the vehicle's canAddPassenger); a vehicle never ends up riding itself. */
    public boolean startRiding(Entity vehicle, boolean force, boolean sendEventAndTriggers) {
        if (vehicle == this.vehicle) {
            return false;
        }
        for (Entity e = vehicle; e != null; e = e.vehicle) {
            if (e == this) {
                return false;
            }
        }
        // The sendEventAndTriggers argument is ignored, whereas Minecraft uses it to emit the
        // mount game event.
        if (!force && !vehicle.canAddPassenger(this)) {
            return false;
        }
        stopRiding();
        setPose(Pose.STANDING);
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        vehicle.positionRider(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle != null) {
            Entity old = vehicle;
            vehicle = null;
            old.passengers.remove(this);
        }
    }

    public void ejectPassengers() {
        for (Entity passenger : List.copyOf(passengers)) {
            passenger.stopRiding();
        }
    }

    protected boolean canAddPassenger(Entity passenger) {
        return passengers.isEmpty();
    }

    public List<Entity> getPassengers() {
        return List.copyOf(passengers);
    }

    @Nullable
    public Entity getFirstPassenger() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    @Nullable
    public LivingEntity getControllingPassenger() {
        return null;
    }

    public boolean isVehicle() {
        return !passengers.isEmpty();
    }

    public boolean isPassenger() {
        return vehicle != null;
    }

    @Nullable
    public Entity getVehicle() {
        return vehicle;
    }

    /** Puts the passenger's own (vehicle) attachment point on its seat. */
    public void positionRider(Entity passenger) {
        if (passengers.contains(passenger)) {
            Vec3 seat = getPassengerAttachmentPoint(passenger, getDimensions(pose), 1.0F);
            Vec3 own = passenger.getDimensions(passenger.pose).attachments().get(EntityAttachment.VEHICLE, 0, passenger.yRot);
            passenger.setPos(x + seat.x - own.x, y + seat.y - own.y, z + seat.z - own.z);
        }
    }

    protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dimensions, float scale) {
        return dimensions.attachments().get(EntityAttachment.PASSENGER, passengers.indexOf(passenger), yRot);
    }

    public void saveWithoutId(ValueOutput output) {
        // Writes only the subclass's extra data; Minecraft's save also writes position, motion,
        // rotation, UUID, custom name and the common flags.
        addAdditionalSaveData(output);
    }

    public void load(ValueInput input) {
        // Reads only the subclass's extra data, so position, motion, rotation and UUID are not
        // restored as Minecraft's load does.
        readAdditionalSaveData(input);
    }

    @Nullable
    @Override
    public <T> T get(DataComponentType<? extends T> type) {
        return null;
    }

    /** What a spawning item (spawn egg) carries reaches the entity. */
    public void applyComponentsFromItemStack(ItemStack stack) {
        applyImplicitComponents(stack.getComponents());
    }

    protected void applyImplicitComponents(DataComponentGetter getter) {
    }

    protected final <T> void applyImplicitComponentIfPresent(DataComponentGetter getter, DataComponentType<T> type) {
        T value = getter.get(type);
        if (value != null) {
            applyImplicitComponent(type, value);
        }
    }

    protected <T> boolean applyImplicitComponent(DataComponentType<T> type, T value) {
        return false;
    }

    @SuppressWarnings("unchecked")
    protected static <T> T castComponentValue(DataComponentType<T> type, Object value) {
        return (T) value;
    }
}

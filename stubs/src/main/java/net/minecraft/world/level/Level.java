// Stand-in for Minecraft's Level: a list of entities, a map of block states, game time, difficulty, game rules and a seeded random; sounds and events are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_nether"));
    private final RegistryAccess registryAccess;
    private final ResourceKey<Level> dimension;
    private final boolean isClientSide;
    private final RandomSource random;
    private final List<Entity> entities = new ArrayList<>();
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<LightLayer, Map<BlockPos, Integer>> light = new EnumMap<>(LightLayer.class);
    private final GameRules gameRules = new GameRules();
    private long gameTime;
    private Difficulty difficulty = Difficulty.NORMAL;
    /** Everything played, in order (nothing is heard; the sound category is not kept). */
    public final List<PlayedSound> playedSounds = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    public final List<LevelEvent> levelEvents = new ArrayList<>();

    public record PlayedSound(@Nullable Entity source, Vec3 position, SoundEvent sound, float volume, float pitch) {
    }

    public record EntityEvent(Entity entity, byte id) {
    }

    public record LevelEvent(@Nullable Entity source, int type, BlockPos pos, int data) {
    }

    public Level(RegistryAccess registryAccess, ResourceKey<Level> dimension, boolean isClientSide, long seed) {
        this.registryAccess = registryAccess;
        this.dimension = dimension;
        this.isClientSide = isClientSide;
        this.random = RandomSource.create(seed);
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    @Override
    public RandomSource getRandom() {
        return random;
    }

    @Override
    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public long getGameTime() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    @Override
    public Difficulty getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    /**
     * Built only from difficulty and game time, while Minecraft also weighs the chunk's inhabited
     * time and the moon phase.
     */
    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
        return new DifficultyInstance(difficulty, gameTime);
    }

    public GameRules getGameRules() {
        return gameRules;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.AIR.defaultBlockState();
    }

    /**
     * The flags are ignored and no neighbours update; placing the same state again still returns
     * true, while Minecraft returns false when nothing changed.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (state.isAir()) {
            return blocks.remove(pos) != null;
        }
        blocks.put(pos, state);
        return true;
    }

    /**
     * Always leaves air, while Minecraft leaves the block's fluid behind, so a waterlogged block
     * would turn to water there.
     */
    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    /** Stored light (no lighting engine): 0 where nothing was set. */
    @Override
    public int getBrightness(LightLayer layer, BlockPos pos) {
        return light.getOrDefault(layer, Map.of()).getOrDefault(pos, 0);
    }

    public void setBrightness(LightLayer layer, BlockPos pos, int value) {
        light.computeIfAbsent(layer, key -> new HashMap<>()).put(pos, value);
    }

    /** No block set anywhere above the position. */
    @Override
    public boolean canSeeSky(BlockPos pos) {
        return blocks.keySet().stream().noneMatch(p -> p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() > pos.getY());
    }

    /** Posts EntityJoinLevelEvent on NeoForge.EVENT_BUS; unless it is cancelled the entity joins. */
    public boolean addFreshEntity(Entity entity) {
        if (entities.contains(entity) || entity.isRemoved() || NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity)).isCanceled()) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    /** The entities in the level that are not removed. */
    public List<Entity> getAllEntities() {
        return entities.stream().filter(e -> !e.isRemoved()).toList();
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB box, Predicate<? super T> predicate) {
        return entities.stream().filter(e -> clazz.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box)).map(clazz::cast).filter(predicate).toList();
    }

    /**
     * One game tick: time advances; on the server each entity may despawn first; each entity not
     * riding ticks, then its passengers ride-tick.
     */
    public void tick() {
        gameTime++;
        entities.removeIf(Entity::isRemoved);
        for (Entity entity : List.copyOf(entities)) {
            if (!isClientSide && !entity.isRemoved()) {
                entity.checkDespawn();
            }
            if (!entity.isRemoved() && !entity.isPassenger()) {
                entity.tick();
                tickPassengers(entity);
            }
        }
    }

    private void tickPassengers(Entity vehicle) {
        for (Entity passenger : vehicle.getPassengers()) {
            if (!passenger.isRemoved() && passenger.getVehicle() == vehicle) {
                passenger.rideTick();
                tickPassengers(passenger);
            }
        }
    }

    public void playSound(@Nullable Entity source, double x, double y, double z, SoundEvent sound, SoundSource soundSource, float volume, float pitch) {
        playedSounds.add(new PlayedSound(source, new Vec3(x, y, z), sound, volume, pitch));
    }

    public void playSound(@Nullable Entity source, Entity at, SoundEvent sound, SoundSource soundSource, float volume, float pitch) {
        playSound(source, at.getX(), at.getY(), at.getZ(), sound, soundSource, volume, pitch);
    }

    public void broadcastEntityEvent(Entity entity, byte id) {
        entityEvents.add(new EntityEvent(entity, id));
    }

    public void levelEvent(@Nullable Entity source, int type, BlockPos pos, int data) {
        levelEvents.add(new LevelEvent(source, type, pos, data));
    }
}

// Stand-in for Minecraft's SpawnPlacements: each type's placement, heightmap and spawn rule, as RegisterSpawnPlacementsEvent left them.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
    private static final Map<EntityType<?>, Data> DATA_BY_TYPE = new HashMap<>();

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason spawnReason, BlockPos pos, RandomSource random);
    }

    public record Data(@Nullable SpawnPlacementType placement, @Nullable Heightmap.Types heightmap, SpawnPredicate<?> predicate) {
    }

    /** Sets (replaces) a type's placement data; RegisterSpawnPlacementsEvent combines rules before calling this. */
    public static void register(EntityType<?> type, @Nullable SpawnPlacementType placement, @Nullable Heightmap.Types heightmap, SpawnPredicate<?> predicate) {
        DATA_BY_TYPE.put(type, new Data(placement, heightmap, predicate));
    }

    @Nullable
    public static Data getData(EntityType<?> type) {
        return DATA_BY_TYPE.get(type);
    }

    /** The type's registered rule; a type with none may spawn anywhere. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason spawnReason, BlockPos pos, RandomSource random) {
        Data data = DATA_BY_TYPE.get(type);
        return data == null || ((SpawnPredicate<T>) data.predicate()).test(type, level, spawnReason, pos, random);
    }
}

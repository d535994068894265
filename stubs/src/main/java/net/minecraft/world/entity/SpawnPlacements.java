// Stand-in for Minecraft's SpawnPlacements: each type's spawn rule, as RegisterSpawnPlacementsEvent left it (placement kind and heightmap are not kept: nothing reads them).
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public class SpawnPlacements {
    private static final Map<EntityType<?>, SpawnPredicate<?>> RULES = new HashMap<>();

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason spawnReason, BlockPos pos, RandomSource random);
    }

    /** Sets a type's rule, or ANDs it with the one already set. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> void register(EntityType<T> type, SpawnPredicate<T> predicate) {
        SpawnPredicate<T> old = (SpawnPredicate<T>) RULES.get(type);
        SpawnPredicate<T> both = (t, level, reason, pos, random) -> old.test(t, level, reason, pos, random) && predicate.test(t, level, reason, pos, random);
        RULES.put(type, old == null ? predicate : both);
    }

    /** The type's registered rule; a type with none may spawn anywhere. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason spawnReason, BlockPos pos, RandomSource random) {
        SpawnPredicate<T> rule = (SpawnPredicate<T>) RULES.get(type);
        return rule == null || rule.test(type, level, spawnReason, pos, random);
    }
}

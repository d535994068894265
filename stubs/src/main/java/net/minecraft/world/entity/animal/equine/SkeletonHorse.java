// Stand-in for Minecraft's SkeletonHorse: the vanilla skeleton horse's kind (its type gives a shape; none is created here) and its spawn rule.
package net.minecraft.world.entity.animal.equine;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public abstract class SkeletonHorse extends AbstractHorse {
    protected SkeletonHorse(EntityType<? extends SkeletonHorse> type, Level level) {
        super(type, level);
    }

    /** Spawners place one anywhere; otherwise it needs ground (a non-air block) below. */
    public static boolean checkSkeletonHorseSpawnRules(EntityType<? extends Animal> type, LevelAccessor level, EntitySpawnReason spawnReason, BlockPos pos, RandomSource random) {
        return EntitySpawnReason.isSpawner(spawnReason) || !level.getBlockState(pos.below()).isAir();
    }
}

// Stand-in for Minecraft's SpawnContext: where and in which level a mob is spawning.
package net.minecraft.world.entity.variant;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Unlike Minecraft's, holds no biome.
 */
public record SpawnContext(BlockPos pos, ServerLevelAccessor level) {
    public static SpawnContext create(ServerLevelAccessor level, BlockPos pos) {
        return new SpawnContext(pos, level);
    }
}

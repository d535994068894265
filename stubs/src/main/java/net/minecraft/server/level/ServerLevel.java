// Stand-in for Minecraft's ServerLevel: the server-side level; adds entities with their passengers or from a save, and random-ticks blocks.
package net.minecraft.server.level;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel(RegistryAccess registryAccess, ResourceKey<Level> dimension, long seed) {
        super(registryAccess, dimension, false, seed);
    }

    /** Adds the entity and everything riding it (a jockey's rider). */
    @Override
    public boolean addFreshEntityWithPassengers(Entity entity) {
        if (!addFreshEntity(entity)) {
            return false;
        }
        for (Entity passenger : entity.getPassengers()) {
            addFreshEntityWithPassengers(passenger);
        }
        return true;
    }

    /** Entities read from a save join the level (posting EntityJoinLevelEvent too). */
    public void addLegacyChunkEntities(Stream<Entity> entities) {
        entities.forEach(this::addFreshEntity);
    }

    /** After the entities, each set block that ticks randomly gets a random tick with a chance of randomTickSpeed in 4096. */
    @Override
    public void tick() {
        super.tick();
        int speed = getGameRules().get(GameRules.RULE_RANDOMTICKING);
        for (Map.Entry<BlockPos, BlockState> entry : List.copyOf(blocks.entrySet())) {
            // A block gets at most one random tick per tick; Minecraft picks randomTickSpeed
            // positions per section, so one block may repeat.
            if (entry.getValue().isRandomlyTicking() && getRandom().nextInt(4096) < speed) {
                entry.getValue().randomTick(this, entry.getKey(), getRandom());
            }
        }
    }
}

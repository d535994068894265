// Stand-in for Minecraft's ServerLevelAccessor: a server-side level accessor (spawn setup, spawn rules).
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public interface ServerLevelAccessor extends LevelAccessor {
    boolean addFreshEntityWithPassengers(Entity entity);
}

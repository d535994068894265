// Stand-in for Minecraft's WallClimberNavigation: the navigator of wall-climbing mobs (no pathfinding).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class WallClimberNavigation extends PathNavigation {
    public WallClimberNavigation(Mob mob, Level level) {
        super(mob, level);
    }
}

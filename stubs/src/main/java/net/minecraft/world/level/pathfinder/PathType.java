// Stand-in for Minecraft's PathType: the path node kinds a mob sets a malus for (no pathfinding).
package net.minecraft.world.level.pathfinder;

public enum PathType {
    LAVA
}

// Stand-in for Minecraft's SpawnPlacementTypes: on the ground or in water (kept with a type's spawn rule; the rule decides).
package net.minecraft.world.entity;

public class SpawnPlacementTypes {
    public static final SpawnPlacementType ON_GROUND = new SpawnPlacementType() {
    };
    public static final SpawnPlacementType IN_WATER = new SpawnPlacementType() {
    };
}

// Stand-in for Minecraft's SpawnPlacementType: where a type may stand when spawned.
package net.minecraft.world.entity;

public interface SpawnPlacementType {
}

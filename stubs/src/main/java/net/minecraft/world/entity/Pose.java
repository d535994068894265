// Stand-in for Minecraft's Pose: the body poses used here.
package net.minecraft.world.entity;

/**
 * Minecraft has many more poses.
 */
public enum Pose {
    STANDING,
    CROUCHING
}

// Stand-in for Minecraft's WalkAnimationState: limb swing position and speed (never advanced: nothing animates limbs).
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float position;
    private float speed;

    public float position(float partialTick) {
        return position;
    }

    public float speed(float partialTick) {
        return speed;
    }
}

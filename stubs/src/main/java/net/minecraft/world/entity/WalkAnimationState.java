// Stand-in for Minecraft's WalkAnimationState: limb swing position and speed (always 0: nothing animates limbs).
package net.minecraft.world.entity;

public class WalkAnimationState {
    public float position(float partialTick) {
        return 0.0F;
    }

    public float speed(float partialTick) {
        return 0.0F;
    }
}

// Stand-in for Minecraft's LivingEntityRenderState: body and head angles, limb swing, age and hurt flags of a frame.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
    public float bodyRot;
    /** Head yaw relative to the body, degrees. */
    public float yRot;
    public float xRot;
    public float walkAnimationPos;
    public float walkAnimationSpeed;
    public boolean isBaby;
    public boolean hasRedOverlay;
    public boolean isFullyFrozen;
}

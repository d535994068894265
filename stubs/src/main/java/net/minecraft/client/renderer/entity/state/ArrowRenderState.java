// Stand-in for Minecraft's ArrowRenderState: an arrow's yaw and pitch.
package net.minecraft.client.renderer.entity.state;

public class ArrowRenderState extends EntityRenderState {
    public float yRot;
    public float xRot;
}

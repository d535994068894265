// Stand-in for Minecraft's WolfRenderState: the render state of a wolf (WolfModel's state); no fields of its own are read.
package net.minecraft.client.renderer.entity.state;

public class WolfRenderState extends LivingEntityRenderState {
}

// Stand-in for Minecraft's ArrowRenderState: the render state of an arrow; no fields of its own are read.
package net.minecraft.client.renderer.entity.state;

public class ArrowRenderState extends EntityRenderState {
}

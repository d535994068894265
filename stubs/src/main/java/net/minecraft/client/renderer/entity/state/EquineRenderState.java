// Stand-in for Minecraft's EquineRenderState: the render state of a horse (HorseModel's state); no fields of its own are read.
package net.minecraft.client.renderer.entity.state;

public class EquineRenderState extends LivingEntityRenderState {
}

// Stand-in for Minecraft's ZombieRenderState: the render state of a zombie (ZombieModel's state); no fields of its own are read.
package net.minecraft.client.renderer.entity.state;

public class ZombieRenderState extends LivingEntityRenderState {
}

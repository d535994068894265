// Stand-in for Minecraft's NautilusRenderState: the render state of a nautilus (NautilusArmorModel's state); no fields of its own are read.
package net.minecraft.client.renderer.entity.state;

public class NautilusRenderState extends LivingEntityRenderState {
}

// Stand-in for Minecraft's LlamaRenderState: the render state of a llama (LlamaModel's state); no fields of its own are read.
package net.minecraft.client.renderer.entity.state;

public class LlamaRenderState extends LivingEntityRenderState {
}

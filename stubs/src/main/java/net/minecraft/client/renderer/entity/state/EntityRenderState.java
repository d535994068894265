// Stand-in for Minecraft's EntityRenderState: what a frame reads of any entity.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
    public float ageInTicks;
    public boolean isInvisible;
    public int outlineColor;

    public boolean appearsGlowing() {
        return this.outlineColor != 0;
    }
}

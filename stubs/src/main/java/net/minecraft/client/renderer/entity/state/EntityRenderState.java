// Stand-in for Minecraft's EntityRenderState: what a frame reads of any entity.
package net.minecraft.client.renderer.entity.state;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;

public class EntityRenderState {
    public float ageInTicks;
    public boolean isInvisible;
    public int outlineColor;
    @Nullable
    public Component nameTag;

    public boolean appearsGlowing() {
        return this.outlineColor != 0;
    }
}

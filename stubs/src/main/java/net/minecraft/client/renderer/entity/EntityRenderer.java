// Stand-in for Minecraft's EntityRenderer: extracts a render state from an entity and submits it to a SubmitNodeCollector; nothing is drawn.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract S createRenderState();

    public void extractRenderState(T entity, S state, float partialTick) {
        state.ageInTicks = entity.tickCount + partialTick;
        state.isInvisible = entity.isInvisible();
        // White outline while glowing (no teams here).
        state.outlineColor = entity.isCurrentlyGlowing() ? 0xFFFFFF : 0;
    }

    /** Name tags are drawing only, so nothing here asks; kept for the mod's overrides. */
    protected boolean shouldShowName(T entity, double distanceToCameraSq) {
        return entity.getCustomName() != null && entity.isCustomNameVisible();
    }

    public abstract void submit(S state, PoseStack poseStack, SubmitNodeCollector collector);

    /**
     * One frame's pass for one entity, as the game makes it: a fresh render state, extracted from
     * the entity, then submitted. Returns the state so a run can read it too.
     */
    @SuppressWarnings("unchecked")
    public S render(Entity entity, float partialTick, SubmitNodeCollector collector) {
        S state = this.createRenderState();
        this.extractRenderState((T) entity, state, partialTick);
        this.submit(state, new PoseStack(), collector);
        return state;
    }
}

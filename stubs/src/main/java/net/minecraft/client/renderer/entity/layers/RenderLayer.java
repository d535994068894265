// Stand-in for Minecraft's RenderLayer: one extra model a renderer submits after the body.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

public abstract class RenderLayer<S extends EntityRenderState, M extends EntityModel<? super S>> {
    /**
     * This stub drops the parent renderer, while Minecraft keeps it for getParentModel.
     */
    public RenderLayer(RenderLayerParent<S, M> renderer) {
    }

    public abstract void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, S state, float yRot, float xRot);

    /**
     * Poses the layer's own model from the state and submits it with the texture, tinted by the
     * colour; nothing for an invisible entity. The order only sorts drawing and is not kept.
     */
    protected static <S extends LivingEntityRenderState> void coloredCutoutModelCopyLayerRender(
            EntityModel<? super S> model, Identifier texture, PoseStack poseStack, SubmitNodeCollector collector, int light, S state, int color, int order
    ) {
        if (!state.isInvisible) {
            model.setupAnim(state);
            collector.submitModel(model, state, poseStack, RenderTypes.entityCutoutNoCull(texture), light, LivingEntityRenderer.getOverlayCoords(state, 0.0F), color, null, state.outlineColor, null);
        }
    }
}

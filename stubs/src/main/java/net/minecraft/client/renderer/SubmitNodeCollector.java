// Stand-in for Minecraft's SubmitNodeCollector: records what a render pass submits (model, render type, colour, pose) instead of drawing it.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;

import org.joml.Matrix4f;

public class SubmitNodeCollector {
    /** Every model submitted, in order: the body first, then each layer's. */
    public final List<ModelSubmit> models = new ArrayList<>();

    /** Light, overlay, sprite, outline and crumbling overlay are for drawing only and not kept. */
    public <S extends EntityRenderState> void submitModel(
            EntityModel<? super S> model,
            S state,
            PoseStack poseStack,
            RenderType renderType,
            int light,
            int overlay,
            int color,
            @Nullable Object sprite,
            int outlineColor,
            @Nullable Object crumblingOverlay
    ) {
        this.models.add(new ModelSubmit(model, renderType, color, new Matrix4f(poseStack.last().pose())));
    }

    /** One submitted model; pose is a copy of the pose matrix at submit time. */
    public record ModelSubmit(EntityModel<?> model, RenderType renderType, int color, Matrix4f pose) {
    }
}

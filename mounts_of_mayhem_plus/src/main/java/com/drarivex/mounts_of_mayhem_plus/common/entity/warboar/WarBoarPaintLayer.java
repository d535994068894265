/*
 * Draws the war boar's paint overlay as an extra render layer, tinted with the wool color that the
 * render state carries. The adult and baby paint models are baked once when the layer is built,
 * and submit picks one on each frame from state.isBaby. submit then does one of two things: for an
 * invisible boar it draws only an outline, and only when the boar glows; otherwise it queues one
 * tinted cutout pass.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.warboar;

import com.drarivex.mounts_of_mayhem_plus.core.ClientEntityRegistry;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

public class WarBoarPaintLayer extends RenderLayer<WarBoarRenderState, WarBoarModel> {
    private static final Identifier PAINT_LOCATION = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/warboar/warboar_paint.png");
    /**
     * Both models are baked from their own paint layer definitions rather than shared with the
     * renderer's body models.
     */
    private final EntityModel<WarBoarRenderState> adultModel;
    private final EntityModel<WarBoarRenderState> babyModel;

    public WarBoarPaintLayer(final RenderLayerParent<WarBoarRenderState, WarBoarModel> renderer, final EntityModelSet modelSet) {
        super(renderer);
        this.adultModel = new WarBoarModel(modelSet.bakeLayer(ClientEntityRegistry.WARBOAR_PAINT));
        this.babyModel = new WarBoarModel(modelSet.bakeLayer(ClientEntityRegistry.WARBOAR_PAINT_BABY));
    }

    @Override
    public void submit(
            final PoseStack poseStack,
            final SubmitNodeCollector collector,
            final int light,
            final WarBoarRenderState state,
            final float limbSwing,
            final float limbSwingAmount
    ) {
        final EntityModel<WarBoarRenderState> model = state.isBaby
                ? this.babyModel
                : this.adultModel;
        // An invisible boar gets no paint. If it also appears glowing, only the outline render
        // type is queued, so the glow silhouette follows the paint model. The early return stops
        // the tinted pass from drawing as well.
        if (state.isInvisible) {
            if (state.appearsGlowing()) {
                collector.submitModel(
                        model,
                        state,
                        poseStack,
                        RenderTypes.outline(PAINT_LOCATION),
                        light,
                        LivingEntityRenderer.getOverlayCoords(state, 0.0f),
                        -16777216,
                        null,
                        state.outlineColor,
                        null
                );
            }

            return;
        }

        // The tint comes from getWoolColor, so a boar named jeb_ has paint that cycles through
        // colors, while other boars use their dye color.
        coloredCutoutModelCopyLayerRender(
                model,
                PAINT_LOCATION,
                poseStack,
                collector,
                light,
                state,
                state.getWoolColor(),
                1
        );
    }
}

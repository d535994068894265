/*
 * Draws the zombie war boar's paint as an extra pass over the war boar model. It picks an adult or
 * a baby paint model, both baked from the war boar paint layers. A visible boar gets the paint
 * texture tinted by the render state's wool colour. An invisible boar gets at most a glowing
 * outline and nothing else.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.zombieWarboar;

import com.drarivex.mounts_of_mayhem_plus.common.entity.warboar.WarBoarModel;
import com.drarivex.mounts_of_mayhem_plus.common.entity.warboar.WarBoarRenderState;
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

/**
 * The zombie war boar's paint, drawn as the war boar's is: on the war boar paint layers, tinted by
 * the state's wool colour.
 */
public class ZombieWarBoarPaintLayer<S extends WarBoarRenderState> extends RenderLayer<S, WarBoarModel> {
    /**
     * One paint texture serves both ages; only the model differs.
     */
    private static final Identifier PAINT_LOCATION = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/zombie_warboar/zombie_warboar_paint.png");
    private final EntityModel<WarBoarRenderState> adultModel;
    private final EntityModel<WarBoarRenderState> babyModel;

    public ZombieWarBoarPaintLayer(final RenderLayerParent<S, WarBoarModel> renderer, final EntityModelSet modelSet) {
        super(renderer);
        // Both models are baked once here and reused for every frame.
        this.adultModel = new WarBoarModel(modelSet.bakeLayer(ClientEntityRegistry.WARBOAR_PAINT));
        this.babyModel = new WarBoarModel(modelSet.bakeLayer(ClientEntityRegistry.WARBOAR_PAINT_BABY));
    }

    /**
     * The packed light from the parent renderer is passed straight through to whichever draw
     * happens.
     */
    @Override
    public void submit(
            final PoseStack poseStack,
            final SubmitNodeCollector collector,
            final int light,
            final S state,
            final float limbSwing,
            final float limbSwingAmount
    ) {
        // The state's baby flag picks which of the two baked paint models is drawn.
        final EntityModel<WarBoarRenderState> model = state.isBaby
                ? this.babyModel
                : this.adultModel;
        // An invisible boar draws only the glowing outline of its paint, if it glows at all.
        if (state.isInvisible) {
            if (state.appearsGlowing()) {
                // The outline render type, built on the paint texture, is drawn in the state's
                // outline colour.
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

            // Returning here keeps an invisible boar's paint from being drawn normally.
            return;
        }

        // The tint is the wool colour, cycling over time for a boar named "jeb_".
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

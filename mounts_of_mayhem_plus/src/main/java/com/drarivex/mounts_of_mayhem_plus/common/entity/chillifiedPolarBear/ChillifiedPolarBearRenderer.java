/*
 * Draws the bear with separately baked adult and baby models and adds a saddle overlay layer. Each
 * frame, extractRenderState copies the saddle stack and the synched variant's texture path into
 * the render state. getTextureLocation then reads that path back, and SaddleLayer draws a
 * separately baked saddle model from the same state.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.chillifiedPolarBear;

import com.drarivex.mounts_of_mayhem_plus.common.variants.ChillifiedPolarBearVariant;
import com.drarivex.mounts_of_mayhem_plus.core.ClientEntityRegistry;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.AgeableMobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class ChillifiedPolarBearRenderer extends AgeableMobRenderer<ChillifiedPolarBearEntity, ChillifiedPolarBearRenderState, ChillifiedPolarBearModel> {

    public ChillifiedPolarBearRenderer(EntityRendererProvider.Context context) {
        // Adult and baby models come from distinct baked layers; the final argument is the shadow
        // radius.
        super(context, new ChillifiedPolarBearModel(context.bakeLayer(ClientEntityRegistry.CHILLIFIED_POLAR_BEAR)),
                new ChillifiedPolarBearModel(context.bakeLayer(ClientEntityRegistry.CHILLIFIED_POLAR_BEAR_BABY)), 0.7F);
        this.addLayer(new SaddleLayer(this, context.getModelSet()));
    }

    @Override
    public Identifier getTextureLocation(ChillifiedPolarBearRenderState renderState) {
        return renderState.texture;
    }

    @Override
    public ChillifiedPolarBearRenderState createRenderState() {
        return new ChillifiedPolarBearRenderState();
    }

    @Override
    public void extractRenderState(ChillifiedPolarBearEntity entity, ChillifiedPolarBearRenderState renderState, float partialTick) {
        super.extractRenderState(entity, renderState, partialTick);
        // Copied so later changes to the entity's saddle slot don't alter this frame's snapshot.
        renderState.saddle = entity.getItemBySlot(EquipmentSlot.SADDLE).copy();
        // The texture always comes from the variant's asset info, so adult and baby models share
        // this same path.
        renderState.texture = entity.getVariant().value().assetInfo().texturePath();
    }

    private static class SaddleLayer extends RenderLayer<ChillifiedPolarBearRenderState, ChillifiedPolarBearModel> {

        private static final Identifier SADDLE_LOCATION = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/equipment/chillified_polar_bear_saddle/chillified_polar_bear_saddle.png");
        /**
         * Baked from its own saddle layer definition rather than reusing the renderer's adult or
         * baby model.
         */
        private final ChillifiedPolarBearModel adultModel;

        public SaddleLayer(
                RenderLayerParent<ChillifiedPolarBearRenderState, ChillifiedPolarBearModel> renderer, EntityModelSet modelSet
        ) {
            super(renderer);
            this.adultModel = new ChillifiedPolarBearModel(modelSet.bakeLayer(ClientEntityRegistry.CHILLIFIED_POLAR_BEAR_SADDLE));
        }

        @Override
        public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, ChillifiedPolarBearRenderState renderState, float yRot, float xRot) {
            ItemStack stack = renderState.saddle;
            // Only adults are drawn with a saddle; babies are skipped even if the state holds one.
            if (!stack.isEmpty() && !renderState.isBaby) {
                // Color -1 is opaque white in packed ARGB, so the saddle texture is drawn
                // untinted.
                coloredCutoutModelCopyLayerRender(this.adultModel, SADDLE_LOCATION, poseStack, collector, packedLight, renderState, -1, 1);
            }
        }
    }
}

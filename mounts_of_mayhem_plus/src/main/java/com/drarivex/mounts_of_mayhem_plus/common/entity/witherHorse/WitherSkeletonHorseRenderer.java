/*
 * Draws the wither skeleton horse through an AgeableMobRenderer that holds an adult model and a
 * baby model, each baked from its own layer. Each frame, extractRenderState copies the saddle slot
 * and the variant texture into the render state. The inner SaddleLayer then reads that state and,
 * for saddled adults, draws a separately baked saddle model over the body.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.witherHorse;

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

/**
 * Renders the wither skeleton horse with separate adult and baby models and a saddle layer on top;
 * 0.7 is the shadow radius.
 */
public class WitherSkeletonHorseRenderer extends AgeableMobRenderer<WitherHorseEntity, WitherSkeletonHorseRenderState, WitherSkeletonHorseModel> {

    public WitherSkeletonHorseRenderer(EntityRendererProvider.Context context) {
        // Separate baked layers let the baby use its own half-size mesh, while the renderer
        // switches between the two models by age.
        super(context, new WitherSkeletonHorseModel(context.bakeLayer(ClientEntityRegistry.WITHER_HORSE)),
                new WitherSkeletonHorseModel(context.bakeLayer(ClientEntityRegistry.WITHER_HORSE_BABY)), 0.7F);
        // The saddle layer bakes its own model from the model set, so the WITHER_HORSE_SADDLE
        // layer must be registered before this renderer is built.
        this.addLayer(new SaddleLayer(this, context.getModelSet()));
    }

    @Override
    public Identifier getTextureLocation(WitherSkeletonHorseRenderState renderState) {
        return renderState.texture;
    }

    @Override
    public WitherSkeletonHorseRenderState createRenderState() {
        return new WitherSkeletonHorseRenderState();
    }

    @Override
    public void extractRenderState(WitherHorseEntity entity, WitherSkeletonHorseRenderState renderState, float partialTick) {
        super.extractRenderState(entity, renderState, partialTick);
        // A copy keeps the render state from holding the entity's live stack; an empty slot leaves
        // the stack empty, and the layer then skips drawing.
        renderState.saddle = entity.getItemBySlot(EquipmentSlot.SADDLE).copy();
        // The texture path comes from the synced variant's asset info.
        renderState.texture = entity.getVariant().value().assetInfo().texturePath();
    }

    private static class SaddleLayer extends RenderLayer<WitherSkeletonHorseRenderState, WitherSkeletonHorseModel> {
        private static final Identifier SADDLE_LOCATION = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/equipment/wither_horse_saddle/wither_horse_saddle.png");
        private final WitherSkeletonHorseModel adultModel;

        public SaddleLayer(RenderLayerParent<WitherSkeletonHorseRenderState, WitherSkeletonHorseModel> renderer, EntityModelSet modelSet) {
            super(renderer);
            // The saddle shell has the same part names as the body, so the same model class can
            // wrap it.
            this.adultModel = new WitherSkeletonHorseModel(modelSet.bakeLayer(ClientEntityRegistry.WITHER_HORSE_SADDLE));
        }

        @Override
        public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, WitherSkeletonHorseRenderState renderState, float yRot, float xRot) {
            ItemStack stack = renderState.saddle;
            // Only adults with a saddle draw it; just the adult saddle model is baked.
            if (!stack.isEmpty() && !renderState.isBaby) {
                // -1 is opaque white, so the saddle texture keeps its own colours.
                coloredCutoutModelCopyLayerRender(this.adultModel, SADDLE_LOCATION, poseStack, collector, packedLight, renderState, -1, 1);
            }
        }
    }
}

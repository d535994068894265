/*
 * Renders the spider mount with separate adult and baby models and a 0.7 shadow radius.
 * extractRenderState copies into the render state the variant texture, a copy of the saddle stack,
 * and whether anyone rides it. getTextureLocation draws with that texture, and the saddle layer
 * reads the saddle field to decide whether to draw.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.spider;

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

public class SpiderMountRenderer extends AgeableMobRenderer<SpiderMountEntity, SpiderRenderState, SpiderModel> {

    public SpiderMountRenderer(EntityRendererProvider.Context context) {
        super(context, new SpiderModel(context.bakeLayer(ClientEntityRegistry.SPIDER)), new SpiderModel(context.bakeLayer(ClientEntityRegistry.SPIDER_BABY)), 0.7f);
        // Adds the saddle as an extra layer drawn over the body.
        this.addLayer(new SaddleLayer(this, context.getModelSet()));

    }

    public void extractRenderState(SpiderMountEntity entity, SpiderRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        state.texture = entity.getVariant().value().assetInfo().texturePath();
        // A copy, so the render state does not share the entity's stack.
        state.saddle = entity.getItemBySlot(EquipmentSlot.SADDLE).copy();
        state.passenger = !entity.getPassengers().isEmpty();
    }

    @Override
    public SpiderRenderState createRenderState() {
        return new SpiderRenderState();
    }
    @Override
    public Identifier getTextureLocation(SpiderRenderState state) {
        return state.texture;
    }

    /**
     * Draws a separate saddle model, baked from its own model layer, over an adult mount.
     */
    private static class SaddleLayer extends RenderLayer<SpiderRenderState, SpiderModel> {
        private static final Identifier SADDLE_LOCATION = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/equipment/silkfang_saddle/saddle.png");
        private final SpiderModel adultModel;

        public SaddleLayer(RenderLayerParent<SpiderRenderState, SpiderModel> renderer, EntityModelSet modelSet) {
            super(renderer);
            this.adultModel = new SpiderModel(modelSet.bakeLayer(ClientEntityRegistry.SPIDER_SADDLE));
        }

        public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight,
                           SpiderRenderState renderState, float limbSwing, float limbSwingAmount) {
            ItemStack itemStack = renderState.saddle;
            // Drawn only when the saddle slot holds something and the mount is an adult; -1 sets
            // every colour channel to full, so the texture is untinted.
            if (!itemStack.isEmpty() && !renderState.isBaby) {
                this.coloredCutoutModelCopyLayerRender(this.adultModel, SADDLE_LOCATION, poseStack, collector, packedLight, renderState, -1, 1);
            }
        }
    }

}

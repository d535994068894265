package com.drarivex.mounts_of_mayhem_plus.common.entity.zombieLlama;

import com.drarivex.mounts_of_mayhem_plus.core.ClientEntityRegistry;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.animal.llama.LlamaModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.AgeableMobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.layers.SimpleEquipmentLayer;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/**
 * Renders the zombie llama with the game's llama models and carpet layer, plus its own saddle
 * layer; 0.7 is the shadow radius.
 */
public class ZombieLlamaRenderer extends AgeableMobRenderer<ZombieLlamaEntity, ZombieLlamaRenderState, LlamaModel> {

    public ZombieLlamaRenderer(EntityRendererProvider.Context context) {
        // The adult and baby models are the game's llama and baby llama layers; the parent
        // renderer picks one from the state's isBaby.
        super(context, new LlamaModel(context.bakeLayer(ModelLayers.LLAMA)), new LlamaModel(context.bakeLayer(ModelLayers.LLAMA_BABY)), 0.7F);
        // The carpet is drawn from the body slot on the llama decor model; babies wear none.
        this.addLayer(new SimpleEquipmentLayer<>(this, context.getEquipmentRenderer(), EquipmentClientInfo.LayerType.LLAMA_BODY, state -> state.bodyItem, new LlamaModel(context.bakeLayer(ModelLayers.LLAMA_DECOR)), null));
        // Layers draw in the order they are added, so the saddle is drawn after the carpet.
        this.addLayer(new SaddleLayer(this, context.getModelSet()));
    }

    @Override
    public Identifier getTextureLocation(ZombieLlamaRenderState renderState) {
        // Read from the state, so it is only right once extractRenderState has run for this frame.
        return renderState.texture;
    }

    @Override
    public ZombieLlamaRenderState createRenderState() {
        // A fresh state holds empty stacks and the default texture until extraction fills it.
        return new ZombieLlamaRenderState();
    }

    @Override
    public void extractRenderState(ZombieLlamaEntity entity, ZombieLlamaRenderState renderState, float partialTick) {
        // The parent fills shared fields such as isBaby, which the saddle layer reads later.
        super.extractRenderState(entity, renderState, partialTick);
        // Copies keep the render state apart from the entity's live stacks.
        renderState.bodyItem = entity.getItemBySlot(EquipmentSlot.BODY).copy();
        renderState.saddle = entity.getItemBySlot(EquipmentSlot.SADDLE).copy();
        // Taken from the synced variant every frame, so a variant change shows on the next frame
        // without a new renderer.
        renderState.texture = entity.getVariant().value().assetInfo().texturePath();
    }

    private static class SaddleLayer extends RenderLayer<ZombieLlamaRenderState, LlamaModel> {
        /**
         * One saddle texture is used for every variant.
         */
        private static final Identifier SADDLE_LOCATION = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/equipment/zombie_llama_saddle/zombie_llama_saddle.png");
        private final LlamaModel adultModel;

        public SaddleLayer(RenderLayerParent<ZombieLlamaRenderState, LlamaModel> renderer, EntityModelSet modelSet) {
            super(renderer);
            // The saddle is the llama body inflated by 0.2, registered under ZOMBIE_LLAMA_SADDLE.
            this.adultModel = new LlamaModel(modelSet.bakeLayer(ClientEntityRegistry.ZOMBIE_LLAMA_SADDLE));
        }

        @Override
        public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, ZombieLlamaRenderState renderState, float yRot, float xRot) {
            ItemStack stack = renderState.saddle;
            // Only adults with a saddle draw it; just the adult saddle model is baked.
            if (!stack.isEmpty() && !renderState.isBaby) {
                // -1 is opaque white, so the saddle texture keeps its own colours.
                coloredCutoutModelCopyLayerRender(this.adultModel, SADDLE_LOCATION, poseStack, collector, packedLight, renderState, -1, 1);
            }
        }
    }
}

/*
 * Renders the zombie war boar on the client with the war boar model, using a separately baked baby
 * model for young mobs. extractRenderState copies the body armor, saddle, wool color, jeb_ name
 * check and variant texture from the entity into a WarBoarRenderState, and getTextureLocation and
 * every layer read only that state, so new per-entity data has to be copied there before anything
 * can draw it. The three layers are added in the order saddle, body armor, paint.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.zombieWarboar;

import com.drarivex.mounts_of_mayhem_plus.common.entity.warboar.WarBoarModel;
import com.drarivex.mounts_of_mayhem_plus.common.entity.warboar.WarBoarRenderState;
import com.drarivex.mounts_of_mayhem_plus.core.ClientEntityRegistry;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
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

public class ZombieWarBoarRenderer  extends AgeableMobRenderer<ZombieWarBoarEntity, WarBoarRenderState, WarBoarModel> {

    public ZombieWarBoarRenderer(EntityRendererProvider.Context context) {
        // Hands AgeableMobRenderer the adult model, the baby model and a shadow radius of 0.7; the
        // parent picks between the two models by the render state's baby flag.
        super(
                context,
                new WarBoarModel(context.bakeLayer(ClientEntityRegistry.WARBOAR)),
                new WarBoarModel(context.bakeLayer(ClientEntityRegistry.WARBOAR_BABY)), 0.7F
        );

        this.addLayer(new SaddleLayer(this, context.getModelSet()));
        // Body armor uses a model baked from the saddle layer definition and the WOLF_BODY
        // equipment layer type, and the lambda reads the armor stack stored in extractRenderState.
        this.addLayer(new SimpleEquipmentLayer<>(this, context.getEquipmentRenderer(), EquipmentClientInfo.LayerType.WOLF_BODY, (warBoarRenderState) -> warBoarRenderState.bodyArmorItem, new WarBoarModel(context.bakeLayer(ClientEntityRegistry.WARBOAR_SADDLE)), null, 2));

        this.addLayer(new ZombieWarBoarPaintLayer<>(this, context.getModelSet()));
    }

    public Identifier getTextureLocation(WarBoarRenderState renderState) {
        return renderState.texture;
    }

    public WarBoarRenderState createRenderState() {
        return new WarBoarRenderState();
    }

    @Override
    public void extractRenderState(ZombieWarBoarEntity entity, WarBoarRenderState renderState, float partialTick) {
        super.extractRenderState(entity, renderState, partialTick);
        renderState.bodyArmorItem = entity.getBodyArmorItem();
        // The copy gives the render state its own stack, separate from the one the entity holds.
        renderState.saddle = entity.getItemBySlot(EquipmentSlot.SADDLE).copy();
        renderState.woolColor = entity.getColor();
        renderState.isJebSheep = checkMagicName(entity, "jeb_");
        // The texture comes from the entity's current variant holder, so a variant change shows up
        // on the next extracted state.
        renderState.texture = entity.getVariant().value().assetInfo().texturePath();
    }

    /**
     * Draws the saddle texture over a saddle-shaped model; it only has an adult model, so baby
     * boars are never given a saddle.
     */
    private static class SaddleLayer extends RenderLayer<WarBoarRenderState, WarBoarModel> {
        private static final Identifier SADDLE_LOCATION = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/equipment/warboar_saddle/warboar_saddle.png");
        private final WarBoarModel adultModel;

        public SaddleLayer(RenderLayerParent<WarBoarRenderState, WarBoarModel> renderer, EntityModelSet modelSet) {
            super(renderer);
            this.adultModel = new WarBoarModel(modelSet.bakeLayer(ClientEntityRegistry.WARBOAR_SADDLE));
        }

        public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, WarBoarRenderState renderState, float limbSwing, float limbSwingAmount) {
            ItemStack stack = renderState.saddle;
            if (!stack.isEmpty() && !renderState.isBaby) {
                // A tint of -1 is all bits set, opaque white in ARGB, so the saddle texture keeps
                // its own colors.
                coloredCutoutModelCopyLayerRender(this.adultModel, SADDLE_LOCATION, poseStack, collector, packedLight, renderState, -1, 1);
            }

        }
    }
}

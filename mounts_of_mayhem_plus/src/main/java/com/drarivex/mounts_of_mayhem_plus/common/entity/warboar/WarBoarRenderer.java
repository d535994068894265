/*
 * Renders the war boar. Each frame it copies entity data into a WarBoarRenderState, then draws the
 * adult or baby body and three overlay layers from that state. extractRenderState has to run
 * before the layers submit, because they read the saddle, armor, tint and texture only from the
 * state. The layers are added in the order saddle, body armor, paint, and the parent renderer
 * walks them in that order.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.warboar;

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

public class WarBoarRenderer extends AgeableMobRenderer<WarBoarEntity, WarBoarRenderState, WarBoarModel> {
    public WarBoarRenderer(final EntityRendererProvider.Context context) {
        // The adult and baby body models come from separate baked layers. The last argument is the
        // shadow radius.
        super(
                context,
                new WarBoarModel(context.bakeLayer(ClientEntityRegistry.WARBOAR)),
                new WarBoarModel(context.bakeLayer(ClientEntityRegistry.WARBOAR_BABY)),
                0.7f
        );
        this.addLayer(new SaddleLayer(this, context.getModelSet()));
        // Body armor uses the vanilla equipment layer with the wolf-body layer type. It reads the
        // stack from state.bodyArmorItem and draws it on a model baked from the saddle layer
        // definition.
        this.addLayer(
                new SimpleEquipmentLayer<>(
                        this,
                        context.getEquipmentRenderer(),
                        EquipmentClientInfo.LayerType.WOLF_BODY,
                        state -> state.bodyArmorItem,
                        new WarBoarModel(context.bakeLayer(ClientEntityRegistry.WARBOAR_SADDLE)),
                        null,
                        2
                )
        );
        this.addLayer(new WarBoarPaintLayer(this, context.getModelSet()));
    }

    @Override
    public Identifier getTextureLocation(final WarBoarRenderState state) {
        // The texture comes from the variant's asset info, which extractRenderState stores. Adults
        // and babies both get it from here.
        return state.texture;
    }

    @Override
    public WarBoarRenderState createRenderState() {
        return new WarBoarRenderState();
    }

    @Override
    public void extractRenderState(
            final WarBoarEntity entity,
            final WarBoarRenderState state,
            final float partialTicks
    ) {
        super.extractRenderState(entity, state, partialTicks);
        state.bodyArmorItem = entity.getBodyArmorItem();
        // The saddle stack is copied so that the render state does not hold the live entity's
        // stack.
        state.saddle = entity.getItemBySlot(EquipmentSlot.SADDLE).copy();

        state.woolColor = entity.getColor();
        // checkMagicName compares the entity's custom name with jeb_. A match makes the paint
        // layer cycle through colors.
        state.isJebSheep = checkMagicName(entity, "jeb_");
        state.isConverting = entity.isConverting();

        state.texture = entity.getVariant().value().assetInfo().texturePath();
    }

    @Override
    protected boolean isShaking(final WarBoarRenderState state) {
        // A converting boar shakes on top of whatever shaking the base renderer already applies.
        return super.isShaking(state) || state.isConverting;
    }

    /**
     * Draws the saddle texture over the adult body, using a model baked from the saddle layer
     * definition.
     */
    private static class SaddleLayer extends RenderLayer<WarBoarRenderState, WarBoarModel> {
        private static final Identifier SADDLE_LOCATION = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/equipment/warboar_saddle/warboar_saddle.png");
        private final WarBoarModel adultModel;

        public SaddleLayer(
                final RenderLayerParent<WarBoarRenderState, WarBoarModel> renderer,
                final EntityModelSet modelSet
        ) {
            super(renderer);
            this.adultModel = new WarBoarModel(modelSet.bakeLayer(ClientEntityRegistry.WARBOAR_SADDLE));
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
            final ItemStack stack = state.saddle;
            // Nothing is drawn when the saddle slot is empty or the boar is a baby, because this
            // layer holds only an adult saddle model.
            if (!stack.isEmpty() && !state.isBaby) {
                coloredCutoutModelCopyLayerRender(
                        this.adultModel,
                        SADDLE_LOCATION,
                        poseStack,
                        collector,
                        light,
                        state,
                        -1,
                        1
                );
            }
        }
    }
}

/*
 * Draws the ostrich entity, picking an adult or baby SquawkModel and adding a saddle overlay
 * layer. Each frame, extractRenderState copies data from the entity into a SquawkRenderState:
 * interpolated flap values, the saddle item, the variant texture and the "Legend" flag.
 * getTextureLocation, the model's setupAnim and SaddleLayer.submit then read only that state, so
 * anything they need must be copied there first.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.ostrich;

import com.drarivex.mounts_of_mayhem_plus.common.variants.SquawkVariant;
import com.drarivex.mounts_of_mayhem_plus.core.ClientEntityRegistry;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.AgeableMobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class OstrichRenderer extends AgeableMobRenderer<OstrichEntity, SquawkRenderState, SquawkModel> {
    public OstrichRenderer(EntityRendererProvider.Context context) {
        // The adult model is baked from the SQUAWK layer and the baby model from SQUAWK_BABY;
        // AgeableMobRenderer picks between them using renderState.isBaby, and 0.7F is the shadow
        // radius.
        super(
                context,
                new SquawkModel(context.bakeLayer(ClientEntityRegistry.SQUAWK)),
                new SquawkModel(context.bakeLayer(ClientEntityRegistry.SQUAWK_BABY)),
                0.7F
        );
        this.addLayer(new SaddleLayer(this, context.getModelSet()));
    }

    @Override
    public Identifier getTextureLocation(SquawkRenderState renderState) {

        // The legends texture overrides the variant texture whenever checkMagicName matched
        // "Legend".
        if (renderState.isLegends) {
            return Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/big_beak_legends.png");
        }

        return renderState.texture;
    }

    @Override
    public SquawkRenderState createRenderState() {
        return new SquawkRenderState();
    }

    @Override
    public void extractRenderState(OstrichEntity entity, SquawkRenderState renderState, float partialTick) {
        // The super call fills the shared living-entity fields, such as isBaby, walk animation and
        // head angles, which setupAnim and the saddle layer read.
        super.extractRenderState(entity, renderState, partialTick);

        // This blends the previous and current tick values to smooth motion between ticks: with
        // oFlap 1.0, flap 2.0 and partialTick 0.25, it gives 1.25.
        renderState.flap = Mth.lerp(partialTick, entity.oFlap, entity.flap);
        renderState.flapSpeed = Mth.lerp(partialTick, entity.oFlapSpeed, entity.flapSpeed);

        renderState.saddleItem = entity.getItemBySlot(EquipmentSlot.SADDLE);

        Holder<SquawkVariant> variant = entity.getVariant();

        // The texture is read again from the variant's asset info on every frame, so a change of
        // variant shows up at once.
        renderState.texture = variant.value().assetInfo().texturePath();

        renderState.isLegends = checkMagicName(entity, "Legend");
    }

    private static class SaddleLayer extends RenderLayer<SquawkRenderState, SquawkModel> {
        private static final Identifier SADDLE_LOCATION =  Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/equipment/squawk_saddle/saddle.png");

        private final SquawkModel adultModel;

        public SaddleLayer(RenderLayerParent<SquawkRenderState, SquawkModel> renderer, EntityModelSet modelSet) {
            super(renderer);
            // The saddle uses its own adult mesh from SQUAWK_SADDLE; no baby saddle mesh is baked.
            adultModel = new SquawkModel(modelSet.bakeLayer(ClientEntityRegistry.SQUAWK_SADDLE));
        }

        public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, SquawkRenderState renderState, float limbSwing, float limbSwingAmount) {
            ItemStack stack = renderState.saddleItem;
            // Babies are skipped because only the adult saddle mesh exists. An unsaddled entity
            // has an empty stack here, which also skips the draw.
            if (!stack.isEmpty() && !renderState.isBaby) {
                // A tint of -1 has every ARGB bit set, so the saddle texture is drawn untinted,
                // using the same render state as the body.
                this.coloredCutoutModelCopyLayerRender(this.adultModel, SADDLE_LOCATION, poseStack, collector, packedLight, renderState, -1, 1);
            }
        }
    }
}

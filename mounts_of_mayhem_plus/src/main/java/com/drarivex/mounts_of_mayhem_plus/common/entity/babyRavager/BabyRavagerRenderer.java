package com.drarivex.mounts_of_mayhem_plus.common.entity.babyRavager;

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

/**
 * Renders the Brutusk with separate adult and baby models, plus saddle and body armour layers on
 * top; 0.7 is the shadow radius.
 */
public class BabyRavagerRenderer extends AgeableMobRenderer<BabyRavagerEntity, BabyRavagerRenderState, BabyRavagerModel> {

    /**
     * The adult model is baked from RAVAGER_BABY and the baby model from RAVAGER_BABY_BABY;
     * AgeableMobRenderer picks one each frame from isBaby.
     */
    public BabyRavagerRenderer(EntityRendererProvider.Context context) {
        super(context, new BabyRavagerModel(context.bakeLayer(ClientEntityRegistry.RAVAGER_BABY)),
                new BabyRavagerModel(context.bakeLayer(ClientEntityRegistry.RAVAGER_BABY_BABY)), 0.7F);
        // Layers draw in the order they are added: saddle first, then body armour over it.
        this.addLayer(new SaddleLayer(this, context.getModelSet()));
        // Body armour is drawn on the armour layer, the adult body grown by 0.2; babies wear none,
        // so there is no baby armour model.
        this.addLayer(
                new SimpleEquipmentLayer<>(
                        this,
                        context.getEquipmentRenderer(),
                        EquipmentClientInfo.LayerType.HORSE_BODY,
                        state -> state.bodyArmorItem,
                        new BabyRavagerModel(context.bakeLayer(ClientEntityRegistry.RAVAGER_BABY_ARMOR)),
                        null,
                        2
                )
        );
    }

    /**
     * The texture comes from the render state, which extractRenderState sets from the variant
     * every frame, so the default path is never used once extraction has run.
     */
    @Override
    public Identifier getTextureLocation(BabyRavagerRenderState renderState) {
        return renderState.texture;
    }

    @Override
    public BabyRavagerRenderState createRenderState() {
        return new BabyRavagerRenderState();
    }

    @Override
    public void extractRenderState(BabyRavagerEntity entity, BabyRavagerRenderState renderState, float partialTick) {
        super.extractRenderState(entity, renderState, partialTick);
        // Copies keep the render state apart from the entity's live stacks.
        renderState.saddle = entity.getItemBySlot(EquipmentSlot.SADDLE).copy();
        renderState.bodyArmorItem = entity.getBodyArmorItem().copy();
        // The variant decides the texture, so adding a variant needs no renderer change as long as
        // its asset info names a texture.
        renderState.texture = entity.getVariant().value().assetInfo().texturePath();
    }

    /**
     * Draws the saddle over the body with its own baked model and a fixed texture that does not
     * depend on the variant.
     */
    private static class SaddleLayer extends RenderLayer<BabyRavagerRenderState, BabyRavagerModel> {
        private static final Identifier SADDLE_LOCATION = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/equipment/brutusk_saddle/brutusk_saddle.png");
        private final BabyRavagerModel adultModel;

        public SaddleLayer(RenderLayerParent<BabyRavagerRenderState, BabyRavagerModel> renderer, EntityModelSet modelSet) {
            super(renderer);
            // The saddle uses its own layer definition, so its geometry can differ from the body
            // model it sits on.
            this.adultModel = new BabyRavagerModel(modelSet.bakeLayer(ClientEntityRegistry.RAVAGER_BABY_SADDLE));
        }

        @Override
        public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, BabyRavagerRenderState renderState, float yRot, float xRot) {
            // This is the copy taken in extractRenderState, so reading it here never touches the
            // entity's live stack.
            ItemStack stack = renderState.saddle;
            // Only adults with a saddle draw it; just the adult saddle model is baked.
            if (!stack.isEmpty() && !renderState.isBaby) {
                // -1 is opaque white, so the saddle texture keeps its own colours.
                coloredCutoutModelCopyLayerRender(this.adultModel, SADDLE_LOCATION, poseStack, collector, packedLight, renderState, -1, 1);
            }
        }
    }
}

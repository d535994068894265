/*
 * Reads the variant's texture path from the entity each frame into the render state, and
 * getTextureLocation returns it.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.boggedHorse;

import com.drarivex.mounts_of_mayhem_plus.core.ClientEntityRegistry;

import net.minecraft.client.renderer.entity.AgeableMobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.Identifier;

/**
 * Renders the bogged skeleton horse with separate adult and baby models; 0.7 is the shadow radius. No saddle
 * layer is registered for it.
 */
public class BoggedHorseRenderer extends AgeableMobRenderer<BoggedHorseEntity, BoggedHorseRenderState, BoggedHorseModel> {

    /**
     * Each model bakes its own layer, so the adult and the baby are posed separately.
     */
    public BoggedHorseRenderer(EntityRendererProvider.Context context) {
        super(context, new BoggedHorseModel(context.bakeLayer(ClientEntityRegistry.BOGGED_HORSE)),
                new BoggedHorseModel(context.bakeLayer(ClientEntityRegistry.BOGGED_HORSE_BABY)), 0.7F);
    }

    @Override
    public Identifier getTextureLocation(BoggedHorseRenderState renderState) {
        return renderState.texture;
    }

    @Override
    public BoggedHorseRenderState createRenderState() {
        return new BoggedHorseRenderState();
    }

    @Override
    public void extractRenderState(BoggedHorseEntity entity, BoggedHorseRenderState renderState, float partialTick) {
        super.extractRenderState(entity, renderState, partialTick);
        // The variant's texture replaces the default each frame, so a variant change shows at
        // once.
        renderState.texture = entity.getVariant().value().assetInfo().texturePath();
    }
}

/*
 * Draws the stray skeleton horse: extractRenderState copies the living-entity fields and the
 * synced variant's texture into a render state each frame, and the renderer chooses the adult or
 * baby model and the texture from that state.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.strayHorse;

import com.drarivex.mounts_of_mayhem_plus.core.ClientEntityRegistry;

import net.minecraft.client.renderer.entity.AgeableMobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.Identifier;

/**
 * Renders the stray skeleton horse with separate adult and baby models; 0.7 is the shadow radius. No saddle
 * layer is registered for it.
 */
public class StrayHorseRenderer extends AgeableMobRenderer<StrayHorseEntity, StrayHorseRenderState, StrayHorseModel> {

    public StrayHorseRenderer(EntityRendererProvider.Context context) {
        super(context, new StrayHorseModel(context.bakeLayer(ClientEntityRegistry.STRAY_HORSE)),
                new StrayHorseModel(context.bakeLayer(ClientEntityRegistry.STRAY_HORSE_BABY)), 0.7F);
    }

    @Override
    public Identifier getTextureLocation(StrayHorseRenderState renderState) {
        return renderState.texture;
    }

    @Override
    public StrayHorseRenderState createRenderState() {
        return new StrayHorseRenderState();
    }

    @Override
    public void extractRenderState(StrayHorseEntity entity, StrayHorseRenderState renderState, float partialTick) {
        super.extractRenderState(entity, renderState, partialTick);
        // Overwrites the default texture with the variant's asset path on every extraction, so a
        // variant change shows up on the next frame.
        renderState.texture = entity.getVariant().value().assetInfo().texturePath();
    }
}

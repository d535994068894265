/*
 * Draws the parched skeleton horse: each frame the living-entity fields and the variant's texture
 * are copied into a render state, the renderer picks the adult or baby model from it, and that
 * model poses itself from the same state.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.parchedHorse;

import com.drarivex.mounts_of_mayhem_plus.core.ClientEntityRegistry;

import net.minecraft.client.renderer.entity.AgeableMobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.Identifier;

/**
 * Renders the parched skeleton horse with separate adult and baby models; 0.7 is the shadow radius. No saddle
 * layer is registered for it.
 */
public class ParchedHorseRenderer extends AgeableMobRenderer<ParchedHorseEntity, ParchedHorseRenderState, ParchedHorseModel> {

    public ParchedHorseRenderer(EntityRendererProvider.Context context) {
        super(context, new ParchedHorseModel(context.bakeLayer(ClientEntityRegistry.PARCHED_HORSE)),
                new ParchedHorseModel(context.bakeLayer(ClientEntityRegistry.PARCHED_HORSE_BABY)), 0.7F);
    }

    @Override
    public Identifier getTextureLocation(ParchedHorseRenderState renderState) {
        return renderState.texture;
    }

    @Override
    public ParchedHorseRenderState createRenderState() {
        return new ParchedHorseRenderState();
    }

    @Override
    public void extractRenderState(ParchedHorseEntity entity, ParchedHorseRenderState renderState, float partialTick) {
        // Runs first so the shared living-entity fields, such as the look angles, the walk
        // animation and the baby flag, are filled before the texture is set.
        super.extractRenderState(entity, renderState, partialTick);
        renderState.texture = entity.getVariant().value().assetInfo().texturePath();
    }
}

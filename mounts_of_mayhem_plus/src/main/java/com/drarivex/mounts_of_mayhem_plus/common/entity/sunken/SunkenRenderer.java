/*
 * Draws the sunken through a LivingEntityRenderer using the model baked from the SUNKEN layer.
 * Each frame it copies the entity's variant texture into the render state, and getTextureLocation
 * then returns it.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.sunken;

import com.drarivex.mounts_of_mayhem_plus.core.ClientEntityRegistry;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.Identifier;

/**
 * Renders the sunken with its one model; it has no baby layer. 0.5 is the shadow radius.
 */
public class SunkenRenderer extends LivingEntityRenderer<SunkenEntity, SunkenRenderState, SunkenModel> {

    public SunkenRenderer(EntityRendererProvider.Context context) {
        // The model layer must already be registered under this key, or baking fails.
        super(context, new SunkenModel(context.bakeLayer(ClientEntityRegistry.SUNKEN)), 0.5F);
    }

    @Override
    public Identifier getTextureLocation(SunkenRenderState renderState) {
        return renderState.texture;
    }

    @Override
    public SunkenRenderState createRenderState() {
        return new SunkenRenderState();
    }

    @Override
    public void extractRenderState(SunkenEntity entity, SunkenRenderState renderState, float partialTick) {
        super.extractRenderState(entity, renderState, partialTick);
        // The path comes from the variant's asset info, so a variant changed on the server shows
        // here once the synced data arrives.
        renderState.texture = entity.getVariant().value().assetInfo().texturePath();
    }
}

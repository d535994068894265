/*
 * Renders the sodden mob with the zombie renderer base, using separate adult and baby body models
 * plus drowned armour models. Each frame the entity's variant texture is copied into the render
 * state, and getTextureLocation draws with that texture.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.sodden;

import com.drarivex.mounts_of_mayhem_plus.core.ClientEntityRegistry;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.Identifier;

public class SoddenRenderer extends AbstractZombieRenderer<SoddenEntity, SoddenRenderState, SoddenModel> {

    public SoddenRenderer(EntityRendererProvider.Context context) {
        super(
                context,
                new SoddenModel(context.bakeLayer(ClientEntityRegistry.SODDEN)),
                new SoddenModel(context.bakeLayer(ClientEntityRegistry.SODDEN_BABY)),
                ArmorModelSet.bake(ModelLayers.DROWNED_ARMOR, context.getModelSet(), SoddenModel::new),
                ArmorModelSet.bake(ModelLayers.DROWNED_BABY_ARMOR, context.getModelSet(), SoddenModel::new)
        );
    }

    @Override
    public SoddenRenderState createRenderState() {
        return new SoddenRenderState();
    }

    @Override
    public Identifier getTextureLocation(SoddenRenderState state) {
        return state.texture;
    }

    @Override
    public void extractRenderState(SoddenEntity entity, SoddenRenderState state, float partialTicks) {
        // Set before the parent extraction and read later by getTextureLocation.
        state.texture = entity.getVariant().value().assetInfo().texturePath();
        super.extractRenderState(entity, state, partialTicks);
    }
}

/*
 * Renders a chilled with the game's zombie renderer, changing only where the texture comes from.
 * Each frame a fresh state comes from createRenderState and is filled in extractRenderState.
 * getTextureLocation then reads the texture back from that state, so the variant's texture path
 * passes from the entity, through the state, to the draw.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.chilled;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.monster.zombie.ZombieModel;
import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.Identifier;

/**
 * The chilled has no model layer of its own: it is drawn with the game's zombie layers and zombie
 * armour, and only its texture comes from its variant.
 */
public class ChilledRenderer extends AbstractZombieRenderer<ChilledEntity, ChilledRenderState, ZombieModel<ChilledRenderState>> {

    public ChilledRenderer(EntityRendererProvider.Context context) {
        // Four baked models go in this order: adult body, baby body, adult armour, baby armour,
        // all built from the zombie layers.
        super(
                context,
                new ZombieModel<>(context.bakeLayer(ModelLayers.ZOMBIE)),
                new ZombieModel<>(context.bakeLayer(ModelLayers.ZOMBIE_BABY)),
                ArmorModelSet.bake(ModelLayers.ZOMBIE_ARMOR, context.getModelSet(), ZombieModel::new),
                ArmorModelSet.bake(ModelLayers.ZOMBIE_BABY_ARMOR, context.getModelSet(), ZombieModel::new)
        );
    }

    @Override
    public ChilledRenderState createRenderState() {
        return new ChilledRenderState();
    }

    @Override
    public Identifier getTextureLocation(ChilledRenderState state) {
        return state.texture;
    }

    @Override
    public void extractRenderState(ChilledEntity entity, ChilledRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        // This runs after the parent's extraction, so the variant texture is the last value
        // written. The holder is resolved again each frame, so a variant change shows on the next
        // frame.
        state.texture = entity.getVariant().value().assetInfo().texturePath();
    }
}

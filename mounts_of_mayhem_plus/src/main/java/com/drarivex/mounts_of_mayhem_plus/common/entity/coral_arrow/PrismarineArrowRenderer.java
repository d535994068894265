/*
 * Renders the prismarine arrow with the game's arrow renderer, supplying only a fixed texture and
 * a plain arrow render state.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.coral_arrow;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.ArrowRenderState;
import net.minecraft.resources.Identifier;

/**
 * Draws the prismarine arrow as the game draws its arrows, with its own texture.
 */
public class PrismarineArrowRenderer extends ArrowRenderer<PrismarineArrow, ArrowRenderState> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/projectiles/prismarine_arrow.png");

    public PrismarineArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected Identifier getTextureLocation(ArrowRenderState state) {
        // Every arrow gets this one texture; nothing in the state is read.
        return TEXTURE;
    }

    @Override
    public ArrowRenderState createRenderState() {
        // A plain state is enough because nothing beyond the parent's arrow fields is extracted.
        return new ArrowRenderState();
    }
}

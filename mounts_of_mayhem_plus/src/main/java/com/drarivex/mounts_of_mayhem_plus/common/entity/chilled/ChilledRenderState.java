package com.drarivex.mounts_of_mayhem_plus.common.entity.chilled;

import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.resources.Identifier;

public class ChilledRenderState extends ZombieRenderState {

    /**
     * A fallback only; the renderer overwrites the texture from the variant before every frame.
     */
    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/chilled/chilled.png");
    /**
     * Public and mutable so the renderer can assign the variant texture during extraction; the
     * default applies only before that.
     */
    public Identifier texture = DEFAULT_TEXTURE;
}

/*
 * Per-frame render data for the sodden mob, holding the texture to draw, with defaults in place
 * until the renderer copies in the entity's variant texture.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.sodden;

import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.resources.Identifier;

public class SoddenRenderState extends ZombieRenderState {

    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/horse/horse_wither_skeleton.png");
    public Identifier texture = DEFAULT_TEXTURE;

    private static final Identifier BABY_DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/horse/horse_wither_skeleton_baby.png");
    public Identifier babytexture = BABY_DEFAULT_TEXTURE;

}

/*
 * Client-side snapshot of one bear for a single frame. The renderer fills it from the entity, and
 * the defaults hold until extraction runs.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.chillifiedPolarBear;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class ChillifiedPolarBearRenderState extends LivingEntityRenderState {
    public float standScale;
    /**
     * Empty by default, so the saddle layer draws nothing until the renderer copies in a saddle.
     */
    public ItemStack saddle = ItemStack.EMPTY;

    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/chillified_polar_bear.png");
    public Identifier texture = DEFAULT_TEXTURE;
    private static final Identifier BABY_DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/chillified_polar_bear_baby.png");
    public Identifier babytexture = BABY_DEFAULT_TEXTURE;
}

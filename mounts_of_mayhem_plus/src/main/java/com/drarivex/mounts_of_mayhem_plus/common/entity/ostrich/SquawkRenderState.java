/*
 * Holds the per-frame snapshot that OstrichRenderer fills and that SquawkModel and SaddleLayer
 * read. The fields start with defaults, so the saddle check and texture lookup still work before
 * any values have been copied in.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.ostrich;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class SquawkRenderState extends LivingEntityRenderState {
    /**
     * Starting as EMPTY makes SaddleLayer skip the draw until a saddle is copied in.
     */
    public ItemStack saddleItem = ItemStack.EMPTY;
    public float flap;
    public float flapSpeed;

    private static final Identifier DEFAULT_TEXTURE =
            Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/chillified_polar_bear.png");

    public Identifier texture = DEFAULT_TEXTURE;

    private static final Identifier BABY_DEFAULT_TEXTURE =
            Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/chillified_polar_bear_baby.png");

    public Identifier babytexture = BABY_DEFAULT_TEXTURE;

    /**
     * Set from checkMagicName; when true, the renderer ignores texture.
     */
    public boolean isLegends;

}

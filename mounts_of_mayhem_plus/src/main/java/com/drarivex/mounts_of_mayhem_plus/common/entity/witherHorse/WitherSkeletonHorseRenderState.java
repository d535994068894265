package com.drarivex.mounts_of_mayhem_plus.common.entity.witherHorse;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

/**
 * Per-frame snapshot of a wither skeleton horse, filled by the renderer and read by the model and
 * the saddle layer.
 */
public class WitherSkeletonHorseRenderState extends LivingEntityRenderState {
    /**
     * Empty until the renderer copies the saddle slot, so the saddle layer draws nothing by default.
     */
    public ItemStack saddle = ItemStack.EMPTY;

    /**
     * One shared constant, so every new render state starts from the same fallback path.
     */
    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/horse/horse_wither_skeleton.png");
    /**
     * Fallback texture; the renderer replaces it with the variant texture every frame.
     */
    public Identifier texture = DEFAULT_TEXTURE;
}

package com.drarivex.mounts_of_mayhem_plus.common.entity.horseArmorStand;

import net.minecraft.client.renderer.entity.state.EquineRenderState;
import net.minecraft.world.item.ItemStack;

/**
 * Per-frame snapshot of a horse armor stand, filled by HorseArmorStandRenderer.extractRenderState.
 * It is a horse's state so the horse armour model can be posed from it. Defaults hold until the
 * first extraction.
 */
public class HorseArmorStandRenderState extends EquineRenderState {
    public float yRot;
    public float wiggle;
    public boolean isMarker;
    /**
     * The base plate is shown until the first extraction says otherwise.
     */
    public boolean showBasePlate = true;
    /**
     * Empty stacks rather than null, so layers can read these before the first extraction.
     */
    public ItemStack bodyArmorItem = ItemStack.EMPTY;
    public ItemStack saddle = ItemStack.EMPTY;
}

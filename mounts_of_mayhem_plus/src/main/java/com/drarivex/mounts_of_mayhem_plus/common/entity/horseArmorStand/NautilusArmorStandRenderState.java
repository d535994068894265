/*
 * Per-frame snapshot of a nautilus armor stand, filled by NautilusArmorStandRenderer; defaults
 * give a shown base plate and EMPTY, not null, stacks.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.horseArmorStand;

import net.minecraft.client.renderer.entity.state.NautilusRenderState;
import net.minecraft.world.item.ItemStack;

public class NautilusArmorStandRenderState extends NautilusRenderState {
    public float wiggle;
    public float yRot;
    public boolean isMarker;
    public boolean showBasePlate = true;
    public ItemStack bodyArmorItem = ItemStack.EMPTY;
    public ItemStack saddle = ItemStack.EMPTY;
}

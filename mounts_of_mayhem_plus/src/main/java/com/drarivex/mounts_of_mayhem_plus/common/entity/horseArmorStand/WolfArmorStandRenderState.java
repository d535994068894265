/*
 * Frame data for the wolf armor stand, adding stand fields to the wolf render state; showBasePlate
 * starts true and stacks start EMPTY.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.horseArmorStand;

import net.minecraft.client.renderer.entity.state.WolfRenderState;
import net.minecraft.world.item.ItemStack;

public class WolfArmorStandRenderState extends WolfRenderState {
    public float yRot;
    public float wiggle;
    public boolean isMarker;
    public boolean isSmall;
    public boolean showBasePlate = true;
    public ItemStack bodyArmorItem = ItemStack.EMPTY;
    public ItemStack saddle = ItemStack.EMPTY;
}

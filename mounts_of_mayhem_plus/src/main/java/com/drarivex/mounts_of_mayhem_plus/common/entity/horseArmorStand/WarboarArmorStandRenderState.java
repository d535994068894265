/*
 * Frame data for the warboar armor stand, extending the war boar render state with stand fields;
 * the base plate is shown and stacks are EMPTY until filled.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.horseArmorStand;

import com.drarivex.mounts_of_mayhem_plus.common.entity.warboar.WarBoarRenderState;

import net.minecraft.world.item.ItemStack;

public class WarboarArmorStandRenderState extends WarBoarRenderState {
    public float yRot;
    public float wiggle;
    public boolean isMarker;
    public boolean showBasePlate = true;
    public ItemStack bodyArmorItem = ItemStack.EMPTY;
    public ItemStack saddle = ItemStack.EMPTY;
}

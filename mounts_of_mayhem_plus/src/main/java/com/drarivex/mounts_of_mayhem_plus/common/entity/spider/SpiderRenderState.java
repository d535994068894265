/*
 * Per-frame render data for the spider mount: its saddle stack, whether it has a passenger, and
 * its texture. The saddle starts empty, so the saddle layer draws nothing until extraction fills
 * it.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.spider;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class SpiderRenderState extends LivingEntityRenderState {

    public ItemStack saddle = ItemStack.EMPTY;
    public boolean passenger;

    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/silkfang.png");
    public Identifier texture = DEFAULT_TEXTURE;

    private static final Identifier BABY_DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/silkfang_baby.png");
    public Identifier babytexture = BABY_DEFAULT_TEXTURE;
}

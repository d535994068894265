package com.drarivex.mounts_of_mayhem_plus.common.entity.babyRavager;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

/**
 * Per-frame snapshot of a Brutusk, filled by the renderer and read by the model and its saddle and
 * armour layers.
 */
public class BabyRavagerRenderState extends LivingEntityRenderState {
    /**
     * Both stacks start empty, so the saddle and armour layers draw nothing until the renderer
     * copies the entity's equipment in.
     */
    public ItemStack saddle = ItemStack.EMPTY;
    public ItemStack bodyArmorItem = ItemStack.EMPTY;

    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/brutusk/brutusk.png");
    /**
     * Fallback texture; the renderer replaces it with the variant texture every frame.
     */
    public Identifier texture = DEFAULT_TEXTURE;
}

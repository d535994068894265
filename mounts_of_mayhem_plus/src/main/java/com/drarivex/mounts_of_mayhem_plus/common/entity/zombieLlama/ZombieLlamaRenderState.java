package com.drarivex.mounts_of_mayhem_plus.common.entity.zombieLlama;

import net.minecraft.client.renderer.entity.state.LlamaRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

/**
 * Per-frame snapshot of a zombie llama, filled by the renderer and read by the llama model and the
 * carpet and saddle layers.
 */
public class ZombieLlamaRenderState extends LlamaRenderState {
    /**
     * The carpet worn in the body slot; empty draws no carpet.
     */
    public ItemStack bodyItem = ItemStack.EMPTY;
    /**
     * The saddle slot copy; an empty stack or a baby llama draws no saddle.
     */
    public ItemStack saddle = ItemStack.EMPTY;

    /**
     * Used only until the first extractRenderState call sets the variant texture.
     */
    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/zombie_llama/zombie_llama.png");
    /**
     * Fallback texture; the renderer replaces it with the variant texture every frame.
     */
    public Identifier texture = DEFAULT_TEXTURE;
}

package com.drarivex.mounts_of_mayhem_plus.common.entity.strayHorse;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

/**
 * Per-frame snapshot of a stray skeleton horse, filled by the renderer and read by the model.
 */
public class StrayHorseRenderState extends LivingEntityRenderState {
    /**
     * Only the starting value of texture; a state read before any extraction is drawn with this
     * path.
     */
    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/horse/horse_stray.png");
    /**
     * Fallback texture; the renderer replaces it with the variant texture every frame.
     */
    public Identifier texture = DEFAULT_TEXTURE;
}

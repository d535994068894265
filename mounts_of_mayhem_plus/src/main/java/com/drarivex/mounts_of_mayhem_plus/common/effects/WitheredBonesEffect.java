package com.drarivex.mounts_of_mayhem_plus.common.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Withered Bones does nothing on its own each tick. WitherHorseEntity gives it to a player
 * rider, and EventRegistry.onRenderFog thins the lava fog for a camera entity that has it.
 */
public class WitheredBonesEffect extends MobEffect {
    /**
     * Category and colour are passed through unchanged, and nothing is overridden.
     */
    public WitheredBonesEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}

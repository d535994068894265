package com.drarivex.mounts_of_mayhem_plus.core;

import com.drarivex.mounts_of_mayhem_plus.common.effects.WitheredBonesEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MobEffectRegistry {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "mounts_of_mayhem_plus");

    /**
     * Registered as beneficial with color 0. onRenderFog looks this effect up through its holder,
     * so it must be registered before any fog event reads it.
     */
    public static DeferredHolder<MobEffect, MobEffect> WITHERED_BONES = MOB_EFFECTS.register("withered_bones",
            () -> new WitheredBonesEffect(MobEffectCategory.BENEFICIAL, 0));
}

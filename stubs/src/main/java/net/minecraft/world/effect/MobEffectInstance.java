// Stand-in for Minecraft's MobEffectInstance: an effect with its remaining duration and amplifier.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(Holder<MobEffect> effect, int duration) {
        this(effect, duration, 0, false, true, true);
    }

    /** Ambient, visible and icon flags are display-only and not kept. */
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Holder<MobEffect> getEffect() {
        return effect;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    /** Same effect, whichever holder points at it. */
    public boolean is(Holder<MobEffect> other) {
        return effect.value() == other.value();
    }

    /** One tick passes; false once the effect has run out. */
    public boolean tick() {
        // An infinite duration (-1) ends at once here; Minecraft keeps it running.
        return --duration > 0;
    }
}

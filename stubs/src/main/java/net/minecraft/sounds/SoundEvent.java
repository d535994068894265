// Stand-in for Minecraft's SoundEvent: a sound id; nothing is played.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvent {
    private final Identifier location;

    private SoundEvent(Identifier location) {
        this.location = location;
    }

    public static SoundEvent createVariableRangeEvent(Identifier location) {
        return new SoundEvent(location);
    }

    @Override
    public String toString() {
        return "SoundEvent[" + location + "]";
    }
}

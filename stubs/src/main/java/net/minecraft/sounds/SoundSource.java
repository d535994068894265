// Stand-in for Minecraft's SoundSource: the sound categories named here.
package net.minecraft.sounds;

public enum SoundSource {
    /**
     * Only three of Minecraft's categories, so ordinals differ from Minecraft's.
     */
    HOSTILE, NEUTRAL, PLAYERS
}

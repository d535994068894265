// Stand-in for Minecraft's LevelEvent: the level event ids this mod sends.
package net.minecraft.world.level.block;

public class LevelEvent {
    public static final int SOUND_HUSK_TO_ZOMBIE = 1041;
}

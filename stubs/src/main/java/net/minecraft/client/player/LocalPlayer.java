// Stand-in for Minecraft's LocalPlayer: the client's own player, with the riding jump bar value.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    /** The jump bar's fill, 0..1. */
    public float jumpRidingScale;

    public LocalPlayer(Level level) {
        super(level);
    }
}

// Stand-in for Minecraft's Abilities: a player's creative flag.
package net.minecraft.world.entity.player;

public class Abilities {
    /** Creative: items are not used up. */
    public boolean instabuild;
}

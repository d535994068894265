// Stand-in for Minecraft's PlayerRideableJumping: a vehicle a player can make jump (the jump bar).
package net.minecraft.world.entity;

public interface PlayerRideableJumping {
    void onPlayerJump(int jumpPower);

    boolean canJump();

    default void handleStartJump(int jumpPower) {
    }

    default void handleStopJump() {
    }
}

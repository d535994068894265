// Stand-in for Minecraft's EntitySpawnReason: why an entity is being created.
package net.minecraft.world.entity;

/**
 * Fewer reasons than Minecraft's enum.
 */
public enum EntitySpawnReason {
    NATURAL,
    SPAWNER,
    TRIAL_SPAWNER,
    BREEDING,
    JOCKEY,
    PATROL,
    CONVERSION,
    SPAWN_ITEM_USE;

    public static boolean isSpawner(EntitySpawnReason reason) {
        return reason == SPAWNER || reason == TRIAL_SPAWNER;
    }
}

// Stand-in for Minecraft's Leashable: an entity that can be tied to a leash holder.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.world.phys.Vec3;

public interface Leashable {
    @Nullable
    Entity getLeashHolder();

    /** Ties this to the holder (null unties), then calls whenLeashedTo. */
    void setLeashedTo(@Nullable Entity holder, boolean broadcastPacket);

    void dropLeash();

    default boolean canBeLeashed() {
        return true;
    }

    default void whenLeashedTo(Entity holder) {
    }

    default boolean supportQuadLeash() {
        return false;
    }

    default Vec3[] getQuadLeashOffsets() {
        return new Vec3[0];
    }

    /**
     * Four knots of a quad leash: left and right at the front z and at the back z, sideways by
     * sideX, at height y; each scaled by the entity's width (x, z) and height (y).
     */
    static Vec3[] createQuadLeashOffsets(Entity entity, double frontZ, double backZ, double sideX, double y) {
        double w = entity.getBbWidth();
        double h = entity.getBbHeight() * y;
        return new Vec3[] {
            new Vec3(-sideX * w, h, frontZ * w), new Vec3(sideX * w, h, frontZ * w),
            new Vec3(-sideX * w, h, backZ * w), new Vec3(sideX * w, h, backZ * w)
        };
    }
}

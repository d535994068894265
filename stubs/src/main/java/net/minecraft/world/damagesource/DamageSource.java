// Stand-in for Minecraft's DamageSource: the kind of damage and the entity that caused it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String type;
    @Nullable
    private final Entity entity;

    public DamageSource(String type, @Nullable Entity entity) {
        this.type = type;
        this.entity = entity;
    }

    @Nullable
    public Entity getEntity() {
        return entity;
    }
}

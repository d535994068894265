// Stand-in for Minecraft's DamageSource: a kind of damage and the entity that caused it (neither is read here, so neither is kept).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    public DamageSource(String type, @Nullable Entity entity) {
    }
}

package com.drarivex.mounts_of_mayhem_plus.common.entity.coral_arrow;

import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.ItemRegistry;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The arrow shot from a prismarine arrow item; picked up again, it gives back a prismarine arrow.
 */
public class PrismarineArrow extends AbstractArrow {

    /**
     * Shooter-less constructor, with the signature an entity type factory takes.
     */
    public PrismarineArrow(EntityType<? extends PrismarineArrow> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Used by the item when a bow or crossbow shoots it: the arrow starts at the shooter and keeps
     * the ammunition stack it came from.
     */
    public PrismarineArrow(Level level, LivingEntity shooter, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
        super(EntityRegistry.PRISMARINE_ARROW.get(), shooter, level, pickupItemStack, firedFromWeapon);
    }

    /**
     * A new single prismarine arrow on every call, used as the fallback pickup item.
     */
    @Override
    protected ItemStack getDefaultPickupItem() {
        return new ItemStack(ItemRegistry.PRISMARINE_ARROW.get());
    }
}

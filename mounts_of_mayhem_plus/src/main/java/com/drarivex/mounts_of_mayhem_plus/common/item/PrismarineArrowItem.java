package com.drarivex.mounts_of_mayhem_plus.common.item;

import com.drarivex.mounts_of_mayhem_plus.common.entity.coral_arrow.PrismarineArrow;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Ammunition item for bows and crossbows; each shot fires a PrismarineArrow.
 */
public class PrismarineArrowItem extends ArrowItem {
    public PrismarineArrowItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * A bow or crossbow loaded with this item shoots a PrismarineArrow, which keeps one item of the
     * ammunition stack to give back when picked up.
     */
    @Override
    public AbstractArrow createArrow(Level level, ItemStack ammo, LivingEntity shooter, @Nullable ItemStack weapon) {
        // The copy is separate from the ammo stack, so the arrow never changes the shooter's
        // stack.
        return new PrismarineArrow(level, shooter, ammo.copyWithCount(1), weapon);
    }
}

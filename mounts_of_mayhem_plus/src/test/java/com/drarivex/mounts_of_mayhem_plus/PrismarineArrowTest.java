/*
 * Creates a projectile from the mod's prismarine arrow item, as if a server player shot it from a
 * bow, and checks it is a PrismarineArrow. After one tick in the level it expects the arrow
 * removed and exactly one arrow item in the player's first inventory slot.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.mounts_of_mayhem_plus.common.entity.coral_arrow.PrismarineArrow;
import com.drarivex.mounts_of_mayhem_plus.core.ItemRegistry;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;

/** The item makes a PrismarineArrow; picked up, it gives the item back. */
class PrismarineArrowTest {

    @Test
    void itemMakesItsArrowAndPickupGivesItBack() throws Exception {
        ServerLevel level = new ServerLevel(StandInLauncher.boot(true).registries, Level.OVERWORLD, 1L);
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        ItemStack ammo = new ItemStack(ItemRegistry.PRISMARINE_ARROW.get(), 5);
        // The stack of 5 is only the source passed to createArrow, and the returned entity is a
        // single arrow.
        AbstractArrow arrow = ((ArrowItem) ammo.getItem()).createArrow(level, ammo, player, new ItemStack(Items.BOW));
        assertInstanceOf(PrismarineArrow.class, arrow);
        level.addFreshEntity(arrow);
        level.tick();
        assertTrue(arrow.isRemoved());
        // ItemStack.toString gives the count and then the item id, so this asserts one item of
        // exactly this type in slot 0.
        assertEquals("1 mounts_of_mayhem_plus:prismarine_arrow", player.getInventory().getItem(0).toString());
    }
}

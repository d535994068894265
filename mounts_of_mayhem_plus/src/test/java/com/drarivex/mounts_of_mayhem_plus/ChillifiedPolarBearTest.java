/*
 * Checks the chillified polar bear as a mount: fish feeding makes it persistent, it carries at
 * most two riders in fixed front and rear seats, it moves without jumping, and the leash either
 * takes a mob as a rider or simply holds. Each test gets a new level and bear. The player helper
 * adds a player holding a given item and makes one interaction with the bear.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.mounts_of_mayhem_plus.common.entity.chillifiedPolarBear.ChillifiedPolarBearEntity;
import com.drarivex.mounts_of_mayhem_plus.core.*;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.*;

/** The chillified polar bear: two seats, fish, persistence, speed, no jump or sprint, and the leash rule. */
class ChillifiedPolarBearTest {
    /**
     * Replaced before each test, so positions and passengers start fresh.
     */
    ServerLevel level;
    ChillifiedPolarBearEntity bear;

    @BeforeEach
    void boot() throws Exception {
        level = new ServerLevel(StandInLauncher.boot(true).registries, Level.OVERWORLD, 1L);
        bear = EntityRegistry.CHILLIFIED_POLAR_BEAR.get().spawn(level, new BlockPos(0, 0, 0), EntitySpawnReason.NATURAL);
    }

    /**
     * One interaction per new player; with an empty hand, each call is one boarding attempt.
     */
    private ServerPlayer player(ItemStack held) {
        ServerPlayer p = new ServerPlayer(level);
        level.addFreshEntity(p);
        p.setItemInHand(InteractionHand.MAIN_HAND, held);
        p.interactOn(bear, InteractionHand.MAIN_HAND);
        return p;
    }

    @Test
    void twoRidersAtMostSeatedFrontAndRearAndSlower() {
        ServerPlayer front = player(new ItemStack(Items.COD, 2));
        // Feeding one of the two cod must leave one in hand and make the bear persistent.
        assertTrue(bear.isPersistenceRequired() && front.getMainHandItem().getCount() == 1);
        bear.setItemSlot(EquipmentSlot.SADDLE, new ItemStack(Items.SADDLE));
        front.zza = 1;
        front.setSprinting(true);
        // A full-strength jump request that must leave the vertical velocity at 0.
        bear.onPlayerJump(100);
        level.tick();
        // After one tick of forward input with sprint on, the bear must sit at z 0.725.
        assertEquals(0.725, bear.getZ(), 1e-6);
        assertEquals(0.0, bear.getDeltaMovement().y);
        ServerPlayer rear = player(ItemStack.EMPTY);
        // A third player is turned away, so the passengers stay the front and rear riders only.
        player(ItemStack.EMPTY);
        // Leashing to a zombie while the bear already has riders must leave the passenger list
        // unchanged.
        bear.setLeashedTo(EntityType.ZOMBIE.create(level, EntitySpawnReason.NATURAL), true);
        assertEquals(List.of(front, rear), bear.getPassengers());
        level.tick();
        assertEquals(0.85, bear.getZ(), 1e-6);
        // The front seat is 0.4 ahead of the bear and the rear seat 0.7 behind it.
        assertEquals(0.4, front.getZ() - bear.getZ(), 1e-6);
        assertEquals(-0.7, rear.getZ() - bear.getZ(), 1e-6);
    }

    @Test
    void leashedToRiderlessMobNotBarredItTakesTheMob() {
        Mob zombie = EntityType.ZOMBIE.spawn(level, new BlockPos(3, 0, 0), EntitySpawnReason.NATURAL);
        bear.setLeashedTo(zombie, true);
        // A riderless zombie holding the leash becomes a passenger and the leash is dropped.
        assertTrue(zombie.getVehicle() == bear && bear.getLeashHolder() == null);
        zombie.stopRiding();
        ServerPlayer player = new ServerPlayer(level);
        // The zombie now carries a player, so it no longer counts as riderless.
        player.startRiding(zombie);
        // Puts only the skeleton in the tag of types that cannot ride these bears.
        BuiltInRegistries.ENTITY_TYPE.bindTag(TagRegistry.CANNOT_RIDE_CHILLIFIED_POLAR_BEARS, List.of(EntityType.SKELETON.builtInRegistryHolder()));
        boolean refused = true;
        for (Entity holder : List.of(player, zombie, EntityType.SKELETON.create(level, EntitySpawnReason.NATURAL))) {
            bear.setLeashedTo(holder, true);
            // The player, the ridden zombie and the tagged skeleton must each stay as plain leash
            // holders and never board; one failure makes refused false.
            refused &= bear.getLeashHolder() == holder && !bear.isVehicle();
        }
        // Clears the tag again, because it is bound on the shared built-in registry and would
        // otherwise carry into other tests.
        BuiltInRegistries.ENTITY_TYPE.bindTag(TagRegistry.CANNOT_RIDE_CHILLIFIED_POLAR_BEARS, List.of());
        assertTrue(refused);
    }
}

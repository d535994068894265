/*
 * Checks the Brutusk mount: sprint stamina and the roar's knockback, which entities the roar
 * spares, the patrol spawn and baby size, despawning, and the client jump bar. Before each test, a
 * fresh level holds a saddled Brutusk at the origin with a sprinting player riding it. The pushed
 * helper adds an entity two blocks away and ticks once, so that tick both drains stamina and sets
 * the new entity's x velocity from the roar.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.mounts_of_mayhem_plus.common.entity.babyRavager.BabyRavagerEntity;
import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import java.util.List;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.*;

/** The Brutusk: stamina and roar, patrol rider, baby size, jump bar, despawning. */
class BrutuskTest {
    /**
     * Reset before each test, so no state carries over between tests.
     */
    ServerLevel level;
    BabyRavagerEntity brutusk;
    ServerPlayer rider;

    @BeforeEach
    void rideSaddledBrutusk() throws Exception {
        level = new ServerLevel(StandInLauncher.boot(true).registries, Level.OVERWORLD, 1L);
        brutusk = EntityRegistry.BRUTUSK.get().spawn(level, new BlockPos(0, 0, 0), EntitySpawnReason.NATURAL);
        rider = new ServerPlayer(level);
        level.addFreshEntity(rider);
        rider.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SADDLE));
        rider.interactOn(brutusk, InteractionHand.MAIN_HAND);
        rider.interactOn(brutusk, InteractionHand.MAIN_HAND);
        rider.setSprinting(true);
    }

    /**
     * Returns the x velocity the roar gave the new entity: 2.0 when it was pushed, 0.0 when it was
     * spared.
     */
    private double pushed(EntityType<? extends LivingEntity> type) {
        // Players are built directly as ServerPlayer; every other type goes through type.create.
        LivingEntity e = type == EntityType.PLAYER ? new ServerPlayer(level) : type.create(level, EntitySpawnReason.NATURAL);
        e.setPos(2.5, 0, 0.5);
        level.addFreshEntity(e);
        level.tick();
        return e.getDeltaMovement().x;
    }

    @Test
    void sprintDrainsStaminaAndRoarsRestRegains() {
        assertEquals(2.0, pushed(EntityType.ZOMBIE), 1e-6);
        // One sprinting tick drains 0.5 stamina, from 100 to 99.5.
        assertEquals(99.5F, brutusk.getStamina());
        assertEquals(69, level.entityEvents.get(0).id());
        rider.setSprinting(false);
        level.tick();
        // A tick without sprinting regains 0.25, taking 99.5 to 99.75.
        assertEquals(99.75F, brutusk.getStamina());
    }

    @Test
    void staminaStaysWithinBoundsAndSprintStopsAtZero() {
        brutusk.setStamina(0.4F);
        level.tick();
        // 0.4 minus the 0.5 drain is clamped to 0, not taken negative.
        assertEquals(0F, brutusk.getStamina());
        level.tick();
        assertEquals(0.25F, brutusk.getStamina());
        // At zero stamina the next tick regains 0.25 and the rider's sprint is switched off.
        assertFalse(rider.isSprinting());
        brutusk.setStamina(99.9F);
        level.tick();
        // With sprint off, 99.9 plus 0.25 is capped at 100.
        assertEquals(100F, brutusk.getStamina());
    }

    @Test
    void roarSparesBrutusksPlayersAndArmorStandsWithoutGriefing() {
        assertEquals(0.0, pushed(EntityRegistry.BRUTUSK.get()));
        assertEquals(0.0, pushed(EntityType.PLAYER));
        assertEquals(2.0, pushed(EntityType.ARMOR_STAND), 1e-6);
        level.getGameRules().set(GameRules.RULE_MOBGRIEFING, false);
        // With mobGriefing off, armor stands are no longer pushed but zombies still are.
        assertEquals(0.0, pushed(EntityType.ARMOR_STAND));
        assertEquals(2.0, pushed(EntityType.ZOMBIE), 1e-6);
    }

    @Test
    void patrolSpawnGetsCrossbowPillagerAndBabyIsHalfSize() {
        // A PATROL spawn must arrive tamed and adult, carrying a pillager with a crossbow.
        BabyRavagerEntity patrol = EntityRegistry.BRUTUSK.get().spawn(level, new BlockPos(9, 0, 0), EntitySpawnReason.PATROL);
        Mob pillager = (Mob) patrol.getFirstPassenger();
        assertTrue(pillager.getType() == EntityType.PILLAGER && pillager.getMainHandItem().is(Items.CROSSBOW) && patrol.isTamed() && !patrol.isBaby());
        patrol.setBaby(true);
        // Setting baby must halve both the height and the width against the adult at the origin.
        assertTrue(patrol.getBbHeight() == brutusk.getBbHeight() / 2 && patrol.getBbWidth() == brutusk.getBbWidth() / 2);
    }

    @Test
    void ownedOrSaddledBrutuskStaysWhenThePlayerIsFarAway() {
        BabyRavagerEntity wild = EntityRegistry.BRUTUSK.get().spawn(level, new BlockPos(3, 0, 0), EntitySpawnReason.NATURAL);
        BabyRavagerEntity owned = EntityRegistry.BRUTUSK.get().spawn(level, new BlockPos(6, 0, 0), EntitySpawnReason.NATURAL);
        BabyRavagerEntity patrol = EntityRegistry.BRUTUSK.get().spawn(level, new BlockPos(9, 0, 0), EntitySpawnReason.PATROL);
        owned.tameWithName(rider);
        // The rider steps off and moves 200 blocks away; the saddled Brutusk at the origin and the
        // owned one must stay, while the wild and patrol ones are removed.
        rider.stopRiding();
        rider.setPos(200, 0, 0);
        level.tick();
        assertEquals(List.of(false, false, true, true), List.of(brutusk.isRemoved(), owned.isRemoved(), wild.isRemoved(), patrol.isRemoved()));
    }

    @Test
    void clientJumpBarShowsStamina() {
        // A second, client-side level, so that the jump bar is computed as a client would compute
        // it.
        Level client = new Level(level.registryAccess(), Level.OVERWORLD, true, 1L);
        BabyRavagerEntity mount = EntityRegistry.BRUTUSK.get().create(client, EntitySpawnReason.NATURAL);
        LocalPlayer player = new LocalPlayer(client);
        mount.setItemSlot(EquipmentSlot.SADDLE, new ItemStack(Items.SADDLE));
        client.addFreshEntity(mount);
        client.addFreshEntity(player);
        player.startRiding(mount);
        mount.setStamina(30F);
        client.tick();
        // 30 stamina out of 100 must show as a jump bar scale of 0.3.
        assertEquals(0.3F, player.jumpRidingScale);
    }
}

/*
 * Exercises the SILKFANG SpiderMountEntity, spawned on a fresh level together with a server player
 * before each test. The first test checks the skeleton rider it spawns with, removes that rider,
 * feeds the hurt spider wheat, mounts it and makes it climb while it collides horizontally. The
 * second test checks that a cobweb does not slow its movement while powder snow does, and that a
 * baby takes no rider.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.mounts_of_mayhem_plus.common.entity.spider.SpiderMountEntity;
import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.*;

/** The Silkfang: jockey, food before riding, wall climbing, cobwebs. */
class SilkfangTest {
    ServerLevel level;
    SpiderMountEntity spider;
    ServerPlayer player;

    @BeforeEach
    void boot() throws Exception {
        level = new ServerLevel(StandInLauncher.boot(true).registries, Level.OVERWORLD, 1L);
        spider = EntityRegistry.SILKFANG.get().spawn(level, new BlockPos(0, 0, 0), EntitySpawnReason.NATURAL);
        player = new ServerPlayer(level);
        level.addFreshEntity(player);
    }

    @Test
    void jockeyThenFedThenRiddenItClimbsTheWallItBumps() {
        // A natural spawn gives it an adult skeleton holding a bow as its first passenger.
        Mob skeleton = (Mob) spider.getFirstPassenger();
        assertTrue(skeleton.getType() == EntityType.SKELETON && skeleton.getMainHandItem().is(Items.BOW) && !skeleton.isBaby());
        spider.ejectPassengers();
        // Health drops to 10 so feeding has room to heal. Wheat raises it to 12.
        spider.setHealth(10);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.WHEAT));
        player.interactOn(spider, InteractionHand.MAIN_HAND);
        // Feeding takes the interaction, so the player does not mount on that click.
        assertTrue(spider.getHealth() == 12 && !player.isPassenger());
        // The second interaction mounts the player.
        player.interactOn(spider, InteractionHand.MAIN_HAND);
        assertSame(spider, player.getVehicle());
        // Colliding horizontally makes the next tick give an upward speed of 0.2 and set climbing.
        spider.horizontalCollision = true;
        level.tick();
        assertTrue(spider.getDeltaMovement().y == 0.2 && spider.isClimbing());
        spider.horizontalCollision = false;
        level.tick();
        // Once the collision stops, the spider has risen by that 0.2 from y = 0 and is no longer
        // climbing.
        assertTrue(spider.getY() == 0.2 && !spider.isClimbing());
    }

    @Test
    void cobwebsDoNotSlowItAndBabiesTakeNoRider() {
        spider.ejectPassengers();
        // One block per tick along x.
        spider.setDeltaMovement(1, 0, 0);
        spider.makeStuckInBlock(Blocks.COBWEB.defaultBlockState(), new Vec3(0.25, 0.05, 0.25));
        level.tick();
        // A full step of 1 from the spawn x gives 1.5, so the cobweb's 0.25 factor is not applied.
        assertEquals(1.5, spider.getX(), 1e-9);
        spider.makeStuckInBlock(Blocks.POWDER_SNOW.defaultBlockState(), new Vec3(0.9, 1.5, 0.9));
        level.tick();
        // Here x moves by only 0.9, from 1.5 to 2.4, so the powder snow factor is applied and only
        // the cobweb is ignored.
        assertEquals(2.4, spider.getX(), 1e-9);
        spider.setBaby(true);
        // The player's hand is empty, yet the baby still takes no rider.
        player.interactOn(spider, InteractionHand.MAIN_HAND);
        assertFalse(player.isPassenger());
    }
}

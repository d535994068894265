/*
 * Plays out one Big Beak's life in a single level: its wing flap animation while airborne and
 * grounded, riding it with a saddle, and hatching its egg. The flap fields are read straight off
 * the entity after a fixed number of ticks. The mount is discarded before the egg part, so the
 * final count of baby ostriches sees only the hatchling.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.mounts_of_mayhem_plus.common.blocks.BigBeakEggBlock;
import com.drarivex.mounts_of_mayhem_plus.common.entity.ostrich.OstrichEntity;
import com.drarivex.mounts_of_mayhem_plus.core.*;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;

/** The Big Beak flaps off the ground and rides with a saddle; its egg cracks and hatches. */
class BigBeakTest {

    @Test
    void flapsRidesAndHatches() throws Exception {
        ServerLevel level = new ServerLevel(StandInLauncher.boot(true).registries, Level.OVERWORLD, 1L);
        BlockPos pos = new BlockPos(0, 64, 0);
        // The SQUAWK entity type produces the OstrichEntity that these checks treat as the Big
        // Beak.
        OstrichEntity bigBeak = EntityRegistry.SQUAWK.get().spawn(level, pos, EntitySpawnReason.NATURAL);
        bigBeak.setOnGround(false);
        for (int i = 0; i < 4; i++) {
            level.tick();
        }
        // After four airborne ticks the flap speed must be 1.0 and the flap value 4.0.
        assertEquals(List.of(1.0F, 4.0F), List.of(bigBeak.flapSpeed, bigBeak.flap));
        bigBeak.setOnGround(true);
        for (int i = 0; i < 5; i++) {
            level.tick();
        }
        // Five grounded ticks later the flap speed is back to 0 and the flap equals its
        // previous-tick value, so the wings have stopped.
        assertEquals(List.of(0.0F, bigBeak.oFlap), List.of(bigBeak.flapSpeed, bigBeak.flap));

        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        player.setItemInHand(MAIN_HAND, new ItemStack(Items.SADDLE));
        player.interactOn(bigBeak, MAIN_HAND);
        // Two interactions with a saddle in hand come before the player is expected to be the
        // controlling passenger.
        player.interactOn(bigBeak, MAIN_HAND);
        assertSame(player, bigBeak.getControllingPassenger());
        // Forward input for the rider; one tick later the mount must have moved toward positive z.
        player.zza = 1.0F;
        double z = bigBeak.getZ();
        level.tick();
        assertTrue(bigBeak.getZ() > z);
        player.stopRiding();
        // Removed so the count of baby ostriches at the end sees only the hatchling.
        bigBeak.discard();

        // A random tick speed of 4096 makes the egg get random ticks every level tick, so it
        // hatches in a predictable three ticks.
        level.getGameRules().set(GameRules.RULE_RANDOMTICKING, 4096);
        player.setItemInHand(MAIN_HAND, new ItemStack(ItemRegistry.BIG_BEAK_EGG_ITEM.get()));
        // Using the egg on the top face of the block below places it at pos.
        player.getMainHandItem().useOn(new UseOnContext(player, MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, pos.below(), false)));
        for (int hatch = 0; hatch < 3; hatch++) {
            // The hatch stage must step 0, 1, 2, one stage per tick.
            assertEquals(hatch, level.getBlockState(pos).getValue(BigBeakEggBlock.HATCH));
            level.tick();
        }
        assertTrue(level.getBlockState(pos).isAir());
        // Exactly one baby ostrich must exist once the egg block has turned to air.
        assertEquals(1, level.getAllEntities().stream().filter(e -> e instanceof OstrichEntity o && o.isBaby()).count());
    }
}

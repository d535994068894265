/*
 * Tests carpet and saddle handling on a zombie llama. A white carpet is fitted and one is used up,
 * while a second carpet is refused. A saddle on a bare llama passes without fitting armor, and a
 * second interaction then makes the player the controlling rider. Moving on the ground plays the
 * llama's own step sound.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.entity.EntitySpawnReason.NATURAL;
import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.mounts_of_mayhem_plus.common.entity.zombieLlama.ZombieLlamaEntity;
import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.SoundRegistry;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

/** A player puts a wool carpet on a zombie llama; it rides with a saddle and steps with its own sound. */
class ZombieLlamaTest {

    private InteractionResult result;

    @Test
    void carpetSaddleAndRide() throws Exception {
        ServerLevel level = new ServerLevel(StandInLauncher.boot(true).registries, Level.OVERWORLD, 1L);
        // Registered at LOWEST priority and set to receive cancelled events, so result holds the
        // cancellation result each interaction ends with, as the mod's handler left it.
        NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, true, (PlayerInteractEvent.EntityInteract e) -> result = e.getCancellationResult());
        ZombieLlamaEntity llama = EntityRegistry.ZOMBIE_LLAMA.get().spawn(level, new BlockPos(0, 64, 0), NATURAL), other = EntityRegistry.ZOMBIE_LLAMA.get().spawn(level, new BlockPos(0, 64, 0), NATURAL);
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        ItemStack white = new ItemStack(Items.WHITE_CARPET, 2), red = new ItemStack(Items.RED_CARPET);
        player.setItemInHand(MAIN_HAND, white);
        player.interactOn(llama, MAIN_HAND);
        // The body armor prints as a one-item white carpet stack, and the hand stack drops from 2
        // to 1.
        assertEquals(List.of(SUCCESS, "1 minecraft:white_carpet", 1), List.of(result, "" + llama.getBodyArmorItem(), white.getCount()));
        // dressed, it keeps its carpet
        assertFalse(player.isPassenger());
        player.setItemInHand(MAIN_HAND, red);
        player.interactOn(llama, MAIN_HAND);
        // PASS with the count still 1: the red carpet is neither fitted nor used.
        assertEquals(List.of(PASS, "1 minecraft:white_carpet", 1), List.of(result, "" + llama.getBodyArmorItem(), red.getCount()));
        // other items pass; saddled, the player steers it
        player.stopRiding();
        player.setItemInHand(MAIN_HAND, new ItemStack(Items.SADDLE));
        // other has never worn a carpet, so PASS with no body armor shows the saddle isn't taken
        // as a carpet.
        player.interactOn(other, MAIN_HAND);
        assertEquals(List.of(PASS, false), List.of(result, other.isWearingBodyArmor()));
        player.interactOn(other, MAIN_HAND);
        // The second interaction with the saddle in hand seats the player, who must be the one
        // steering.
        assertSame(player, other.getControllingPassenger());
        // walking, it plays its own step
        other.setOnGround(true);
        other.move(MoverType.SELF, new Vec3(1.5, 0.0, 0.0));
        // The last recorded sound must be the mod's step, so nothing else may sound after the
        // move.
        assertEquals(SoundRegistry.ZOMBIE_LLAMA_STEP.get(), level.playedSounds.get(level.playedSounds.size() - 1).sound());
    }
}

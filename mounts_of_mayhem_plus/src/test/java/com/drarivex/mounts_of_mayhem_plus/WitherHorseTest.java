/*
 * Tests the wither skeleton horse on a fresh overworld level for each test. A natural spawn comes
 * tamed, with a wither skeleton rider holding a bow or a stone spear, while a bare hand on an
 * item-spawned horse passes. Riding gives the player the withered bones effect, and the horse
 * refuses wither but accepts other effects. Further tests cover a far-off jockey that despawns
 * while a saddled horse stays, slow sinking in lava, and a spawn rule that fails above a nether
 * wart block.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.mounts_of_mayhem_plus.common.entity.witherHorse.WitherHorseEntity;
import com.drarivex.mounts_of_mayhem_plus.core.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.*;

/** The wither skeleton horse: jockey, rider effect, wither immunity, taming gate, despawning, lava travel and spawn rule. */
class WitherHorseTest {
    ServerLevel level;

    @BeforeEach
    void boot() throws Exception {
        level = new ServerLevel(StandInLauncher.boot(true).registries, Level.OVERWORLD, 1L);
    }

    private WitherHorseEntity spawn(int x, EntitySpawnReason reason) {
        return EntityRegistry.WITHER_SKELETON_HORSE.get().spawn(level, new BlockPos(x, 9, 0), reason);
    }

    @Test
    void naturalSpawnIsTamedJockeyAndGivesRiderWitheredBones() {
        int bows = 0;
        WitherHorseEntity horse = null;
        for (int i = 0; i < 100; i++) {
            horse = spawn(i, EntitySpawnReason.NATURAL);
            Mob skeleton = (Mob) horse.getFirstPassenger();
            assertTrue(horse.isTamed() && skeleton.getType() == EntityType.WITHER_SKELETON);
            // Any main-hand item other than a bow or a stone spear adds 999 and breaks the upper
            // bound below. The count therefore checks both the set of weapons and the bow rate.
            bows += skeleton.getMainHandItem().is(Items.BOW) ? 1 : skeleton.getMainHandItem().is(Items.STONE_SPEAR) ? 0 : 999;
        }
        // A window around 20 bows in 100 spawns.
        assertTrue(bows > 10 && bows < 30);
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        assertEquals(InteractionResult.PASS, player.interactOn(spawn(0, EntitySpawnReason.SPAWN_ITEM_USE), InteractionHand.MAIN_HAND));
        horse.ejectPassengers();
        player.interactOn(horse, InteractionHand.MAIN_HAND);
        // Tick 1 reads 59 and tick 39 reads 21, yet tick 40 reads 59 again, so the effect is
        // renewed on the fortieth tick of riding.
        for (int t = 1; t <= 40; t++) {
            level.tick();
            assertEquals(t == 40 ? 59 : 60 - t, player.getEffect(MobEffectRegistry.WITHERED_BONES).getDuration());
        }
        assertFalse(horse.addEffect(new MobEffectInstance(MobEffects.WITHER, 100)));
        assertTrue(horse.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100)));
    }

    @Test
    void saddledHorseStaysWhenThePlayerIsFarAwayJockeyDespawns() {
        WitherHorseEntity jockey = spawn(0, EntitySpawnReason.NATURAL), saddled = spawn(3, EntitySpawnReason.NATURAL);
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SADDLE));
        saddled.ejectPassengers();
        player.interactOn(saddled, InteractionHand.MAIN_HAND);
        // The player moves 200 blocks away; on the next tick the jockey must despawn while the
        // saddled horse stays.
        player.setPos(200, 9, 0);
        level.tick();
        assertTrue(jockey.isRemoved() && saddled.isSaddled() && !saddled.isRemoved());
    }

    @Test
    void lavaTravelSinksSlowlyAndNetherWartRefusesSpawn() {
        WitherHorseEntity horse = spawn(0, EntitySpawnReason.SPAWN_ITEM_USE);
        level.tick();
        // With no lava yet, one tick leaves the horse at y 9, which is the baseline for the drop
        // below.
        assertEquals(9.0, horse.getY());
        horse.setFluid(FluidTags.LAVA, 1.0, false);
        level.tick();
        // In lava the vertical speed is -0.02, and a single tick moves the horse from 9.0 to 8.98.
        assertEquals(-0.02, horse.getDeltaMovement().y, 1e-9);
        assertEquals(8.98, horse.getY(), 1e-9);
        level.setBlock(new BlockPos(0, 8, 0), Blocks.NETHER_WART_BLOCK.defaultBlockState(), 3);
        // Only the block beneath differs: x 0 has the nether wart block under it and x 1 does not.
        assertFalse(SpawnPlacements.checkSpawnRules(horse.getType(), level, EntitySpawnReason.NATURAL, new BlockPos(0, 9, 0), level.getRandom()));
        assertTrue(SpawnPlacements.checkSpawnRules(horse.getType(), level, EntitySpawnReason.NATURAL, new BlockPos(1, 9, 0), level.getRandom()));
    }
}

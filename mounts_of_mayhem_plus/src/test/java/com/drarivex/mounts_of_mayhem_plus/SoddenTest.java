/*
 * Exercises the Sodden on a fresh hard-difficulty overworld level. One test checks that its melee
 * hit blinds the target only while its main hand is empty. It then shows that a Sodden kept in
 * water long enough is replaced by one zombie, unless a conversion listener cancels it. The other
 * test samples 400 spawns to estimate how often a Sodden may pick up loot.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.mounts_of_mayhem_plus.common.entity.sodden.SoddenEntity;
import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingConversionEvent;
import org.junit.jupiter.api.*;

/** The Sodden: blinding hit, conversion under water, loot pickup chance. */
class SoddenTest {
    ServerLevel level;

    @BeforeEach
    void boot() throws Exception {
        // The level is rebuilt before every test, so entities and level events from one test don't
        // reach the next.
        level = new ServerLevel(StandInLauncher.boot(true).registries, Level.OVERWORLD, 1L);
        // Set before any Sodden spawns, so spawning and the special multiplier read in the loot
        // test both see hard difficulty.
        level.setDifficulty(Difficulty.HARD);
    }

    private SoddenEntity sodden() {
        return EntityRegistry.SODDEN.get().spawn(level, new BlockPos(0, 0, 0), EntitySpawnReason.NATURAL);
    }

    @Test
    void bareHandedHitBlindsAndUnderWaterItBecomesAZombie() {
        SoddenEntity sodden = sodden(), kept = sodden();
        ServerPlayer player = new ServerPlayer(level), other = new ServerPlayer(level);
        assertTrue(sodden.doHurtTarget(level, player));
        assertEquals(280, player.getEffect(MobEffects.BLINDNESS).getDuration());
        // The bow is the only change before the second hit: that hit still lands but must leave no
        // blindness.
        sodden.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.BOW));
        assertTrue(sodden.doHurtTarget(level, other));
        assertFalse(other.hasEffect(MobEffects.BLINDNESS));
        // Cancels the pre-conversion event only for kept, so both mobs sit in the same water but
        // only sodden may convert; the single zombie counted below depends on this.
        NeoForge.EVENT_BUS.addListener((LivingConversionEvent.Pre e) -> e.setCanceled(e.getEntity() == kept));
        sodden.setFluid(FluidTags.WATER, 2, true);
        kept.setFluid(FluidTags.WATER, 2, true);
        // After 900 ticks the Sodden is marked as converting yet still present; the replacement
        // happens on the one extra tick that follows.
        for (int t = 0; t < 900; t++) {
            level.tick();
        }
        assertTrue(sodden.isUnderWaterConverting() && !sodden.isRemoved());
        level.tick();
        assertTrue(sodden.isRemoved() && !kept.isRemoved());
        assertEquals(1, level.getAllEntities().stream().filter(e -> e.getType() == EntityType.ZOMBIE).count());
        assertEquals(1041, level.levelEvents.get(0).type());
    }

    @Test
    void picksUpLootWithChanceFromSpecialMultiplier() {
        // Local difficulty depends partly on game time, so the time is set before any Sodden
        // spawns.
        level.setGameTime(2_000_000);
        int pickers = 0;
        for (int i = 0; i < 400; i++) {
            pickers += sodden().canPickUpLoot() ? 1 : 0;
        }
        // With 400 samples and a tolerance of 0.05, a multiplier of 1.0 expects 0.55 × 400 = 220
        // pickers, and any count from 200 to 240 passes.
        assertEquals(0.55 * level.getCurrentDifficultyAt(new BlockPos(0, 0, 0)).getSpecialMultiplier(), pickers / 400.0, 0.05);
    }
}

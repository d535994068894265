/*
 * Checks two things the game reads from registration: the attribute values each mod entity spawns
 * with, and the spawn placement rules. The first test spawns every registered type except the
 * arrow and compares health and speed against a small table. The second sets blocks under and at
 * one fixed position through the spawns helper, then asks SpawnPlacements whether a type may
 * appear there.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;

/** The attributes and spawn rules the mod registers, read as the game reads them. */
class AttributesAndSpawnRulesTest {

    /**
     * Shared by each test and the spawns helper; each test assigns a freshly booted level before
     * using it.
     */
    private ServerLevel level;

    @Test
    void livingTypesGetTheirAttributes() throws Exception {
        // Seed 3 is fixed so the level's random, which the spawn checks also use, stays the same
        // from run to run.
        level = new ServerLevel(StandInLauncher.boot(true).registries, Level.OVERWORLD, 3L);
        // Index 0 of each array is expected max health and index 1 is movement speed; for example
        // the wither skeleton horse must have 15 health and 0.14 speed, while the Brutusk is
        // checked for health only.
        Map<EntityType<?>, double[]> expected = Map.of(EntityRegistry.BRUTUSK.get(), new double[] {50},
                EntityRegistry.WITHER_SKELETON_HORSE.get(), new double[] {15, 0.14}, EntityRegistry.SILKFANG.get(), new double[] {16, 0.21},
                EntityRegistry.CHILLIFIED_POLAR_BEAR.get(), new double[] {20});
        // Each spawn moves 10 blocks further along x, so no two mobs are placed on the same spot.
        int x = 0;
        for (var holder : EntityRegistry.ENTITY.getEntries()) {
            // The arrow is skipped because it is not a LivingEntity, and the cast below would fail
            // on it.
            if (holder.get() != EntityRegistry.PRISMARINE_ARROW.get()) {
                // a living type without attributes cannot be made
                LivingEntity mob = (LivingEntity) holder.get().spawn(level, new BlockPos(x += 10, 64, 0), EntitySpawnReason.NATURAL);
                // Types missing from the table get an empty array, so for them only a successful
                // spawn is checked.
                double[] values = expected.getOrDefault(mob.getType(), new double[0]);
                for (int i = 0; i < values.length; i++) {
                    // The registry id is the failure message, so a mismatch names the entity type
                    // at fault.
                    assertEquals(values[i], mob.getAttributeValue(i == 0 ? Attributes.MAX_HEALTH : Attributes.MOVEMENT_SPEED), 1e-6, holder.getId().toString());
                }
            }
        }
    }

    @Test
    void spawnPlacementsDecide() throws Exception {
        level = new ServerLevel(StandInLauncher.boot(true).registries, Level.OVERWORLD, 3L);
        // The wither skeleton horse and the warboar both refuse nether wart block as ground and
        // accept powder snow.
        assertFalse(spawns(EntityRegistry.WITHER_SKELETON_HORSE.get(), Blocks.NETHER_WART_BLOCK, Blocks.AIR, EntitySpawnReason.NATURAL));
        assertTrue(spawns(EntityRegistry.WITHER_SKELETON_HORSE.get(), Blocks.POWDER_SNOW, Blocks.AIR, EntitySpawnReason.NATURAL));
        assertFalse(spawns(EntityRegistry.WARBOAR.get(), Blocks.NETHER_WART_BLOCK, Blocks.AIR, EntitySpawnReason.NATURAL));
        assertTrue(spawns(EntityRegistry.WARBOAR.get(), Blocks.POWDER_SNOW, Blocks.AIR, EntitySpawnReason.NATURAL));
        // The sunken needs water both below and at the position.
        assertTrue(spawns(EntityRegistry.SUNKEN.get(), Blocks.WATER, Blocks.WATER, EntitySpawnReason.NATURAL));
        assertFalse(spawns(EntityRegistry.SUNKEN.get(), Blocks.POWDER_SNOW, Blocks.AIR, EntitySpawnReason.NATURAL));
        assertTrue(spawns(EntityRegistry.CHILLED.get(), Blocks.POWDER_SNOW, Blocks.AIR, EntitySpawnReason.NATURAL));
        // The Chilled is refused when there is only air below it.
        assertFalse(spawns(EntityRegistry.CHILLED.get(), Blocks.AIR, Blocks.AIR, EntitySpawnReason.NATURAL));
        // under a roof only a spawner may place it
        level.setBlock(new BlockPos(0, 80, 0), Blocks.POWDER_SNOW.defaultBlockState(), 3);
        // The powder snow placed at y 80 stays for the rest of the test, so every later call here
        // sees the roof.
        assertFalse(spawns(EntityRegistry.CHILLED.get(), Blocks.POWDER_SNOW, Blocks.AIR, EntitySpawnReason.NATURAL));
        // The same roofed spot is accepted once the spawn reason is SPAWNER instead of NATURAL.
        assertTrue(spawns(EntityRegistry.CHILLED.get(), Blocks.POWDER_SNOW, Blocks.AIR, EntitySpawnReason.SPAWNER));
    }

    /** Sets the block below and at the position (0, 64, 0) and asks the type's placement. */
    private boolean spawns(EntityType<?> type, Block below, Block at, EntitySpawnReason reason) {
        // The position never changes, so each call overwrites the blocks from the previous call;
        // any other block set in the level stays.
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlock(pos.below(), below.defaultBlockState(), 3);
        level.setBlock(pos, at.defaultBlockState(), 3);
        // Uses the level's own random, so the result depends on the seed the level was built with.
        return SpawnPlacements.checkSpawnRules(type, level, reason, pos, level.getRandom());
    }
}

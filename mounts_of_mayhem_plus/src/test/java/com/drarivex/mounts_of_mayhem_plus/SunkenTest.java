/*
 * Checks the Sunken on a fresh overworld level. Water at the spot and below it lets its natural
 * spawn rule pass, and the spawned mob carries the sunken asset variant. Its ambient and hurt
 * sounds come from the mod's registry in that order, and switching to peaceful makes the same
 * spawn check fail.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static net.minecraft.world.entity.EntitySpawnReason.NATURAL;
import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.mounts_of_mayhem_plus.common.entity.sunken.SunkenEntity;
import com.drarivex.mounts_of_mayhem_plus.core.*;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;

/** The Sunken's variant and sounds; it spawns in water under the monster rule. */
class SunkenTest {

    @Test
    void variantSoundsAndInWaterSpawnRule() throws Exception {
        ServerLevel level = new ServerLevel(StandInLauncher.boot(true).registries, Level.OVERWORLD, 1L);
        EntityType<SunkenEntity> type = EntityRegistry.SUNKEN.get();
        BlockPos pos = new BlockPos(0, 50, 0);
        // Water both at the spawn position and at the block beneath it, so the rule is checked on
        // a fully submerged spot.
        level.setBlock(pos, Blocks.WATER.defaultBlockState(), 3);
        level.setBlock(pos.below(), Blocks.WATER.defaultBlockState(), 3);
        assertTrue(SpawnPlacements.checkSpawnRules(type, level, NATURAL, pos, level.getRandom()));
        SunkenEntity sunken = type.spawn(level, pos, NATURAL);
        assertEquals("entity/sunken/sunken", sunken.getVariant().value().assetInfo().id().getPath());
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        // Only sounds recorded after this index are compared, so any sounds from spawning or
        // adding the player are left out. The ambient call and the player's hit must add exactly
        // the next two, in that order.
        int n = level.playedSounds.size();
        sunken.playAmbientSound();
        player.attack(sunken);
        assertEquals(List.of(SoundRegistry.SUNKEN_AMBIENT.get(), SoundRegistry.SUNKEN_HURT.get()),
                level.playedSounds.subList(n, n + 2).stream().map(Level.PlayedSound::sound).toList());
        // the monster rule still applies in water
        level.setDifficulty(Difficulty.PEACEFUL);
        assertFalse(SpawnPlacements.checkSpawnRules(type, level, NATURAL, pos, level.getRandom()));
    }
}

/*
 * Spawns a Chilled and checks its default texture path, the order of its ambient and hurt sounds,
 * and the light check it inherits from the monster spawn rule.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static net.minecraft.world.entity.EntitySpawnReason.NATURAL;
import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.mounts_of_mayhem_plus.common.entity.chilled.ChilledEntity;
import com.drarivex.mounts_of_mayhem_plus.core.*;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;

/** The Chilled's variant, sounds and the monster part of its spawn rule. */
class ChilledTest {

    @Test
    void variantSoundsAndMonsterSpawnRule() throws Exception {
        ServerLevel level = new ServerLevel(StandInLauncher.boot(true).registries, Level.OVERWORLD, 1L);
        EntityType<ChilledEntity> type = EntityRegistry.CHILLED.get();
        ChilledEntity chilled = type.spawn(level, new BlockPos(0, 64, 0), NATURAL);
        // A natural spawn must pick the variant whose texture path is entity/chilled/chilled.
        assertEquals("entity/chilled/chilled", chilled.getVariant().value().assetInfo().id().getPath());
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        // Sounds played before this point are skipped, so only the ambient sound and the hurt
        // sound are compared.
        int n = level.playedSounds.size();
        chilled.playAmbientSound();
        player.attack(chilled);
        assertEquals(List.of(SoundRegistry.CHILLED_AMBIENT.get(), SoundRegistry.CHILLED_HURT.get()),
                level.playedSounds.subList(n, n + 2).stream().map(Level.PlayedSound::sound).toList());
        // its spawn rule keeps the monster rule: a lit place under open sky is refused
        BlockPos pos = new BlockPos(9, 64, 0);
        // Only the ground is set; the position itself keeps the block it already has.
        level.setBlock(pos.below(), Blocks.POWDER_SNOW.defaultBlockState(), 3);
        // Accepted while unlit, as a baseline for the next check.
        assertTrue(SpawnPlacements.checkSpawnRules(type, level, NATURAL, pos, level.getRandom()));
        level.setBrightness(LightLayer.BLOCK, pos, 15);
        // The only change is block light 15, so refusing the spawn here shows that light alone
        // decides it.
        assertFalse(SpawnPlacements.checkSpawnRules(type, level, NATURAL, pos, level.getRandom()));
    }
}

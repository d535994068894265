/*
 * Runs the same checks on the bogged, stray and parched skeleton horses, one call to check per
 * type, all on a shared level. Each horse is checked for its variant texture path and for its
 * ambient sound on land and in water. It is then tamed, saddled and ridden, bred, left far from
 * the player to test despawning, and finally run through its spawn rule. Because the level is
 * shared, each call adds its own player, and the baby count filters by type to keep the three
 * types apart.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static com.drarivex.mounts_of_mayhem_plus.core.SoundRegistry.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.EntitySpawnReason.NATURAL;
import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.mounts_of_mayhem_plus.common.entity.boggedHorse.BoggedHorseEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.parchedHorse.ParchedHorseEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.strayHorse.StrayHorseEntity;
import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;
import java.util.List;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;

/** The bogged, stray and parched skeleton horses. */
class SkeletonHorsesTest {

    @Test
    void variantSoundsRideBreedSpawn() throws Exception {
        ServerLevel level = new ServerLevel(StandInLauncher.boot(true).registries, Level.OVERWORLD, 1L);
        // The lambda casts to the concrete class to read the variant's asset id. The two sounds
        // are expected on land first and in water second.
        check(level, EntityRegistry.BOGGED_SKELETON_HORSE.get(), h -> ((BoggedHorseEntity) h).getVariant().value().assetInfo().id(), "bogged", BOGGED_HORSE_AMBIENT.get(), BOGGED_HORSE_AMBIENT_WATER.get());
        check(level, EntityRegistry.STRAY_SKELETON_HORSE.get(), h -> ((StrayHorseEntity) h).getVariant().value().assetInfo().id(), "stray", STRAY_HORSE_AMBIENT.get(), STRAY_HORSE_AMBIENT_WATER.get());
        check(level, EntityRegistry.PARCHED_SKELETON_HORSE.get(), h -> ((ParchedHorseEntity) h).getVariant().value().assetInfo().id(), "parched", PARCHED_HORSE_AMBIENT.get(), PARCHED_HORSE_AMBIENT_WATER.get());
    }

    private static void check(ServerLevel level, EntityType<? extends AbstractHorse> type, Function<AbstractHorse, Identifier> asset, String name, SoundEvent... sounds) {
        // x is ten times the name's length, so the three horses stand apart: bogged at 60, stray
        // at 50, parched at 70.
        BlockPos pos = new BlockPos(name.length() * 10, 64, 0);
        AbstractHorse horse = type.spawn(level, pos, NATURAL);
        assertEquals("entity/horse/horse_" + name, asset.apply(horse).getPath());
        // Records how many sounds were already played, so the next two entries are this horse's
        // ambient sounds.
        int n = level.playedSounds.size();
        horse.playAmbientSound();
        // Puts the horse in water to a height of 2.0, so the second ambient call must play the
        // water sound.
        horse.setFluid(FluidTags.WATER, 2.0, true);
        horse.playAmbientSound();
        // Compares exactly the two sounds played after n, in order.
        assertEquals(List.of(sounds), level.playedSounds.subList(n, n + 2).stream().map(Level.PlayedSound::sound).toList());
        // tamed, it takes a saddle and the player steers it
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        player.setItemInHand(MAIN_HAND, new ItemStack(Items.SADDLE));
        horse.setTamed(true);
        player.interactOn(horse, MAIN_HAND);
        // With the saddle in hand, the first interaction saddles the tamed horse and the second
        // mounts the player, who must then control it.
        player.interactOn(horse, MAIN_HAND);
        assertSame(player, horse.getControllingPassenger());
        // bred, a baby of its own type
        AbstractHorse mate = type.spawn(level, pos, NATURAL);
        horse.spawnChildFromBreeding(level, mate);
        // Exactly one baby of this type is allowed, so the breeding must yield one child of the
        // horse's own type.
        assertEquals(1, level.getAllEntities().stream().filter(e -> e.getType() == type && ((AbstractHorse) e).isBaby()).count());
        // saddled, it stays when the player is far away; its wild mate despawns
        player.stopRiding();
        player.setPos(pos.getX() + 200, 64, 0);
        // One tick with the player 200 blocks away lets the despawn check run.
        level.tick();
        // The saddled horse stays and the unsaddled mate is removed.
        assertEquals(List.of(false, true), List.of(horse.isRemoved(), mate.isRemoved()));
        // skeleton horse rule: ground below, nether wart too
        pos = pos.offset(3, 0, 0);
        assertFalse(SpawnPlacements.checkSpawnRules(type, level, NATURAL, pos, level.getRandom()));
        // With a nether wart block placed below, the same check passes.
        level.setBlock(pos.below(), Blocks.NETHER_WART_BLOCK.defaultBlockState(), 3);
        assertTrue(SpawnPlacements.checkSpawnRules(type, level, NATURAL, pos, level.getRandom()));
    }
}

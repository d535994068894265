/*
 * Tests the Warboar and the Zombie Warboar. The first test hatches both from spawn eggs, dyes them
 * blue while crouching, and fits Warboar armor on both but not on another mob. It then ticks an
 * overworld and a Nether level together, so the overworld boar becomes a zombie that keeps its
 * paint and armor while the Nether boar stays. The second test checks each case where dyeing
 * passes with no effect. The third reloads painted mobs partway through a conversion and shows
 * that the paint and the conversion's progress survive.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.EntitySpawnReason.NATURAL;
import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.mounts_of_mayhem_plus.common.entity.warboar.WarBoarEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.zombieWarboar.ZombieWarBoarEntity;
import com.drarivex.mounts_of_mayhem_plus.core.*;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;

/** Warboars hatch red, take paint and their armor, and convert outside the Nether. */
class WarboarTest {
    private static final BlockPos AT = new BlockPos(0, 64, 0);

    @Test
    void eggsPaintArmorAndConversion() throws Exception {
        var game = StandInLauncher.boot(true);
        // Two levels on the same registries; the Nether one holds a boar that must not convert.
        ServerLevel level = new ServerLevel(game.registries, Level.OVERWORLD, 1L), nether = new ServerLevel(game.registries, Level.NETHER, 1L);
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        // The zombie egg is used first, then the boar egg. The player was added first and sits at
        // index 0, so the zombie lands at index 1 and the boar at index 2, which the casts below
        // rely on.
        for (Item egg : List.of(ItemRegistry.ZOMBIE_WARBOAR_SPAWN_EGG.get(), ItemRegistry.WARBOAR_SPAWN_EGG.get())) {
            player.setItemInHand(MAIN_HAND, new ItemStack(egg));
            // Each egg is used on the top face of the block below AT.
            player.getMainHandItem().useOn(new UseOnContext(player, MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, AT.below(), false)));
        }
        ZombieWarBoarEntity zombie = (ZombieWarBoarEntity) level.getAllEntities().get(1);
        WarBoarEntity boar = (WarBoarEntity) level.getAllEntities().get(2), home = EntityRegistry.WARBOAR.get().spawn(nether, AT, NATURAL);
        assertEquals(List.of(DyeColor.RED, DyeColor.RED), List.of(zombie.getColor(), boar.getColor()));

        ItemStack dye = new ItemStack(Items.BLUE_DYE, 3);
        player.setItemInHand(MAIN_HAND, dye);
        // The dye cases below need crouching; the second test shows that a standing player gets a
        // pass.
        player.setPose(Pose.CROUCHING);
        // The zombie is dyed through the event handler directly and the boar through interactOn.
        // Both take from the same stack, so 3 dyes minus 2 leaves 1.
        assertEquals(InteractionResult.SUCCESS, EventRegistry.interactLivingEntity(dye, player, zombie, MAIN_HAND));
        player.interactOn(boar, MAIN_HAND);
        assertEquals(List.of(DyeColor.BLUE, DyeColor.BLUE, 1), List.of(zombie.getColor(), boar.getColor(), dye.getCount()));

        player.stopRiding();
        for (LivingEntity mob : List.of(boar, zombie, EntityRegistry.SQUAWK.get().spawn(level, AT, NATURAL))) {
            player.setItemInHand(MAIN_HAND, new ItemStack(ItemRegistry.WARBOAR_ARMOR.get()));
            player.interactOn(mob, MAIN_HAND);
            // The armor must end up in the body slot of the boar and of the zombie, but the
            // Squawk's body slot must stay empty.
            assertEquals(mob != boar && mob != zombie, mob.getItemBySlot(EquipmentSlot.BODY).isEmpty());
        }
        // In the reload test the conversion ends by 301 ticks after the spawn; 302 ticks cover
        // that. Ticking the Nether level alongside checks that its boar stays put.
        for (int i = 0; i < 302; i++) {
            level.tick();
            nether.tick();
        }
        // The converted zombie is the newest entity, so it is read from the end of the list.
        ZombieWarBoarEntity converted = (ZombieWarBoarEntity) level.getAllEntities().get(level.getAllEntities().size() - 1);
        assertTrue(boar.isRemoved() && !home.isRemoved());
        assertEquals(List.of(DyeColor.BLUE, true), List.of(converted.getColor(), converted.getBodyArmorItem().is(ItemRegistry.WARBOAR_ARMOR.get())));
        List<SoundEvent> conversion = List.of(SoundRegistry.WARBOAR_RETREAT.get(), SoundRegistry.WARBOAR_ANGRY.get(), SoundRegistry.WARBOAR_CONVERTED_TO_ZOMBIFIED.get());
        List<SoundEvent> played = level.playedSounds.stream().map(Level.PlayedSound::sound).toList();
        // One dye sound for each of the two successful dyeings.
        assertEquals(2, played.stream().filter(SoundEvents.DYE_USE::equals).count());
        // Of the three conversion sounds, only the retreat and the converted sounds play, in that
        // order; the angry sound must not play during this conversion.
        assertEquals(List.of(conversion.get(0), conversion.get(2)), played.stream().filter(conversion::contains).toList());
    }

    @Test
    void dyePassesEveryOtherCase() throws Exception {
        ServerLevel level = new ServerLevel(StandInLauncher.boot(true).registries, Level.NETHER, 1L);
        ServerPlayer player = new ServerPlayer(level);
        var type = EntityRegistry.WARBOAR.get();
        // dead is painted blue and then given zero health, so a pass on it can be told apart from
        // a repaint to red.
        WarBoarEntity boar = type.spawn(level, AT, NATURAL), dead = type.spawn(level, AT, NATURAL);
        dead.setColor(DyeColor.BLUE);
        dead.setHealth(0.0F);
        // Each stack holds a single dye, so a count still at 1 after every call shows no dye was
        // spent.
        ItemStack red = new ItemStack(Items.RED_DYE), blue = new ItemStack(Items.BLUE_DYE);
        // standing; crouching with the boar's own colour, on a dead boar, with no dye, on another mob
        assertEquals(InteractionResult.PASS, EventRegistry.interactLivingEntity(blue, player, boar, MAIN_HAND));
        player.setPose(Pose.CROUCHING);
        assertEquals(InteractionResult.PASS, EventRegistry.interactLivingEntity(red, player, boar, MAIN_HAND));
        assertEquals(InteractionResult.PASS, EventRegistry.interactLivingEntity(red, player, dead, MAIN_HAND));
        assertEquals(InteractionResult.PASS, EventRegistry.interactLivingEntity(new ItemStack(Items.SADDLE), player, dead, MAIN_HAND));
        assertEquals(InteractionResult.PASS, EventRegistry.interactLivingEntity(blue, player, EntityRegistry.SQUAWK.get().spawn(level, AT, NATURAL), MAIN_HAND));
        // Every case passes: the boar stays red, the dead boar stays blue, neither dye is used and
        // no sound is recorded.
        assertEquals(List.of(DyeColor.RED, DyeColor.BLUE, 1, 1, 0), List.of(boar.getColor(), dead.getColor(), red.getCount(), blue.getCount(), level.playedSounds.size()));
    }

    /**
     * Saves the mob, discards it and adds a new mob of the same type loaded from that save, so
     * only state kept in saved data carries over. Callers must use the returned mob from then on.
     */
    private static <T extends Entity> T reload(T mob, EntityType<T> type, ServerLevel level) {
        ValueOutput save = new ValueOutput();
        mob.saveWithoutId(save);
        mob.discard();
        T loaded = type.create(level, NATURAL);
        loaded.load(new ValueInput(save, level.registryAccess()));
        level.addFreshEntity(loaded);
        return loaded;
    }

    @Test
    void paintAndConversionTimeSurviveAReload() throws Exception {
        ServerLevel level = new ServerLevel(StandInLauncher.boot(true).registries, Level.OVERWORLD, 1L);
        WarBoarEntity boar = EntityRegistry.WARBOAR.get().spawn(level, AT, NATURAL);
        ZombieWarBoarEntity zombie = EntityRegistry.ZOMBIE_WARBOAR.get().spawn(level, AT, NATURAL);
        boar.setColor(DyeColor.LIME);
        zombie.setColor(DyeColor.LIME);
        // One tick lets the overworld boar start converting before it is saved.
        level.tick();
        boar = reload(boar, EntityRegistry.WARBOAR.get(), level);
        zombie = reload(zombie, EntityRegistry.ZOMBIE_WARBOAR.get(), level);
        assertEquals(List.of(DyeColor.LIME, DyeColor.LIME), List.of(boar.getColor(), zombie.getColor()));
        // The reloaded boar goes on with its conversion: no second retreat, done 300 ticks after its first.
        for (int i = 0; i < 300; i++) {
            level.tick();
        }
        assertTrue(boar.isRemoved());
        assertEquals(1, level.playedSounds.stream().filter(p -> p.sound() == SoundRegistry.WARBOAR_RETREAT.get()).count());
    }
}

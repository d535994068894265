/*
 * Posts game events the way the game does and checks what the mod's handlers change. The first
 * test adds wither skeletons to a server level, one through addFreshEntity and one through
 * addLegacyChunkEntities. It expects each to gain exactly one SpearUseGoal at priority 2, while a
 * plain skeleton gains none. The second test fires the fog render event for a client player with
 * and without WITHERED_BONES and expects only the lava fog distances to change. spearPriorities
 * and fog read the results back.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarivex.mounts_of_mayhem_plus.core.MobEffectRegistry;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Camera;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.SpearUseGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FogType;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;

/** The mod's handlers of game events, posted as the game posts them. */
class GameEventsTest {

    @Test
    void witherSkeletonsJoinWithASpearGoal() throws Exception {
        ServerLevel level = new ServerLevel(StandInLauncher.boot(true).registries, Level.OVERWORLD, 19L);
        Mob fresh = EntityType.WITHER_SKELETON.create(level, EntitySpawnReason.NATURAL);
        Mob saved = EntityType.WITHER_SKELETON.create(level, EntitySpawnReason.NATURAL);
        Mob skeleton = EntityType.SKELETON.create(level, EntitySpawnReason.NATURAL);
        level.addFreshEntity(fresh);
        level.addFreshEntity(skeleton);
        // This adds the entity as part of a chunk instead of spawning it fresh, so the handler
        // must act on both ways of joining.
        level.addLegacyChunkEntities(Stream.of(saved));
        // List.of(2) means exactly one spear goal. A second registration would give [2, 2].
        assertEquals(List.of(2), spearPriorities(fresh));
        assertEquals(List.of(2), spearPriorities(saved));
        assertEquals(List.of(), spearPriorities(skeleton));
    }

    @Test
    void witheredBonesClearOnlyLavaFog() throws Exception {
        Level client = new Level(StandInLauncher.boot(true).registries, Level.OVERWORLD, true, 20L);
        LocalPlayer player = new LocalPlayer(client);
        client.addFreshEntity(player);
        // Without the effect the distances stay at the defaults fog passes in.
        assertEquals(List.of(0.25f, 4f), fog(player, FogType.LAVA));
        player.addEffect(new MobEffectInstance(MobEffectRegistry.WITHERED_BONES, 60));
        // With the effect, lava fog narrows to 0.2 near and 1.5 far.
        assertEquals(List.of(0.2f, 1.5f), fog(player, FogType.LAVA));
        // Water fog keeps its defaults, so the handler must check the fog type as well as the
        // effect.
        assertEquals(List.of(0.25f, 4f), fog(player, FogType.WATER));
    }

    private static List<Integer> spearPriorities(Mob mob) {
        // Collects the priority of each SpearUseGoal in the selector's order. The list is empty
        // when the mob has none.
        return mob.goalSelector.getAvailableGoals().stream().filter(g -> g.getGoal() instanceof SpearUseGoal).map(g -> g.getPriority()).toList();
    }

    /** The near and far plane distances after the fog event, from 0.25 and 4. */
    private static List<Float> fog(LocalPlayer camera, FogType type) {
        // post returns the event after all listeners have run, so the getters read whatever the
        // handlers set.
        ViewportEvent.RenderFog event = NeoForge.EVENT_BUS.post(new ViewportEvent.RenderFog(new Camera(camera), type, 0.25f, 4f));
        return List.of(event.getNearPlaneDistance(), event.getFarPlaneDistance());
    }
}

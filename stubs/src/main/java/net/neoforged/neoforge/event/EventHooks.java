// Stand-in for NeoForge's EventHooks: the hooks the mod calls.
package net.neoforged.neoforge.event;

import java.util.function.IntConsumer;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameRules;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingConversionEvent;

public class EventHooks {
    /** The mobGriefing game rule. */
    public static boolean canEntityGrief(ServerLevel level, @Nullable Entity entity) {
        // Here the entity is ignored and no EntityMobGriefingEvent is posted, unlike NeoForge.
        return level.getGameRules().get(GameRules.RULE_MOBGRIEFING);
    }

    /** Posts LivingConversionEvent.Pre; the conversion may go ahead unless a listener cancelled it. */
    public static boolean canLivingConvert(LivingEntity entity, EntityType<? extends LivingEntity> outcome, IntConsumer timer) {
        return !NeoForge.EVENT_BUS.post(new LivingConversionEvent.Pre(entity)).isCanceled();
    }
}

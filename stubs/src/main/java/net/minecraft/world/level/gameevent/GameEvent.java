// Stand-in for Minecraft's GameEvent: a vibration-type event an entity emits (not rebuilt).
package net.minecraft.world.level.gameevent;

import net.minecraft.core.Holder;

public record GameEvent(int notificationRadius) {
    public static final Holder<GameEvent> ENTITY_ACTION = Holder.direct(new GameEvent(16));
}

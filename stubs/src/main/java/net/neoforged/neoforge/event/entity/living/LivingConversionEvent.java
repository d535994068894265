// Stand-in for NeoForge's LivingConversionEvent: posted before a living entity converts into another type.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class LivingConversionEvent extends Event {
    private final LivingEntity entity;

    protected LivingConversionEvent(LivingEntity entity) {
        this.entity = entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    /** Cancel to stop the conversion. */
    public static class Pre extends LivingConversionEvent implements ICancellableEvent {
        public Pre(LivingEntity entity) {
            super(entity);
        }
    }
}

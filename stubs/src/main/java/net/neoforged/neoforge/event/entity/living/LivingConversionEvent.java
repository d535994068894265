// Stand-in for NeoForge's LivingConversionEvent: posted before a living entity converts into another type.
package net.neoforged.neoforge.event.entity.living;

import java.util.function.IntConsumer;

import net.minecraft.world.entity.EntityType;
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

    /** Cancel to stop the conversion; setConversionTimer delays the next try. */
    public static class Pre extends LivingConversionEvent implements ICancellableEvent {
        private final EntityType<? extends LivingEntity> outcome;
        private final IntConsumer timer;

        public Pre(LivingEntity entity, EntityType<? extends LivingEntity> outcome, IntConsumer timer) {
            super(entity);
            this.outcome = outcome;
            this.timer = timer;
        }

        public EntityType<? extends LivingEntity> getOutcome() {
            return outcome;
        }

        public void setConversionTimer(int ticks) {
            timer.accept(ticks);
        }
    }
}

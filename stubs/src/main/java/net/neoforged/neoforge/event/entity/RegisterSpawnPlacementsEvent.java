// Stand-in for NeoForge's RegisterSpawnPlacementsEvent: mod-bus event registering each type's spawn placement and rule into SpawnPlacements.
package net.neoforged.neoforge.event.entity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
    /** How a rule combines with one already registered for the type. */
    public enum Operation {
        OR,
        AND,
        REPLACE
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> void register(EntityType<T> entityType, @Nullable SpawnPlacementType placementType, @Nullable Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.Data old = SpawnPlacements.getData(entityType);
        SpawnPlacements.SpawnPredicate<T> rule = predicate;
        if (old != null && operation != Operation.REPLACE) {
            SpawnPlacements.SpawnPredicate<T> previous = (SpawnPlacements.SpawnPredicate<T>) old.predicate();
            rule = operation == Operation.AND
                    ? (type, level, reason, pos, random) -> previous.test(type, level, reason, pos, random) && predicate.test(type, level, reason, pos, random)
                    : (type, level, reason, pos, random) -> previous.test(type, level, reason, pos, random) || predicate.test(type, level, reason, pos, random);
        }
        SpawnPlacements.register(entityType,
                placementType != null ? placementType : old != null ? old.placement() : null,
                heightmap != null ? heightmap : old != null ? old.heightmap() : null,
                rule);
    }
}

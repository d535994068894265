// Stand-in for NeoForge's RegisterSpawnPlacementsEvent: mod-bus event registering each type's spawn rule into SpawnPlacements.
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
    /** How a rule combines with one already registered for the type (the mod uses AND only). */
    public enum Operation {
        AND
    }

    public <T extends Entity> void register(EntityType<T> entityType, @Nullable SpawnPlacementType placementType, @Nullable Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        // Ignores placement type, heightmap and operation, which NeoForge uses.
        SpawnPlacements.register(entityType, predicate);
    }
}

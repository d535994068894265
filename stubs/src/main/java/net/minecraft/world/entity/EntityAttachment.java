// Stand-in for Minecraft's EntityAttachment: the attachment points an entity type defines.
package net.minecraft.world.entity;

public enum EntityAttachment {
    PASSENGER,
    VEHICLE
}

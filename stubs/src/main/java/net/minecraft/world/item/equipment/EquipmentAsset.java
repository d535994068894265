// Stand-in for Minecraft's EquipmentAsset: the element type of the equipment asset keys.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}

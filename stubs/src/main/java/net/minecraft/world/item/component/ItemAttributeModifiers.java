// Stand-in for Minecraft's ItemAttributeModifiers: the armour values an item adds in its slot (plain numbers).
package net.minecraft.world.item.component;

import net.minecraft.world.entity.EquipmentSlot;

public record ItemAttributeModifiers(EquipmentSlot slot, double armor, double armorToughness, double knockbackResistance) {
}

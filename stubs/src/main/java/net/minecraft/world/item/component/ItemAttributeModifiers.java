// Stand-in for Minecraft's ItemAttributeModifiers: the armour values an item adds (plain numbers; nothing here reads them back).
package net.minecraft.world.item.component;

/**
 * Minecraft holds a list of modifier entries, not three numbers.
 */
public record ItemAttributeModifiers(double armor, double armorToughness, double knockbackResistance) {
}

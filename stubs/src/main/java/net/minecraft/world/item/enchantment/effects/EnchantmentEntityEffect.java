// Stand-in for Minecraft's EnchantmentEntityEffect: the element type of the enchantment entity effect type registry.
package net.minecraft.world.item.enchantment.effects;

public interface EnchantmentEntityEffect {
}

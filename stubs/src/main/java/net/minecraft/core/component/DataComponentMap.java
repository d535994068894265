// Stand-in for Minecraft's DataComponentMap: a set of component values, read through get.
package net.minecraft.core.component;

public interface DataComponentMap extends DataComponentGetter {
}

// Stand-in for Minecraft's DataComponents: only the vanilla components named, registered in their registry.
package net.minecraft.core.component;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.equipment.Equippable;

/**
 * Holds only three of Minecraft's data components, and builds each one without the save and
 * network codecs that vanilla gives them.
 */
public final class DataComponents {
    public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = register("attribute_modifiers");
    public static final DataComponentType<Equippable> EQUIPPABLE = register("equippable");
    public static final DataComponentType<DyeColor> SHEEP_COLOR = register("sheep/color");

    private DataComponents() {
    }

    private static <T> DataComponentType<T> register(String name) {
        return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, Identifier.withDefaultNamespace(name), DataComponentType.<T>builder().build());
    }
}

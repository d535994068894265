/*
 * Declares tag keys the mod tests membership against: four item tags and one entity type tag, all
 * in the mod's namespace. A TagKey only names a tag. Its contents come from data pack tag files
 * with the same id, and an id with no file behaves as an empty tag.
 */
package com.drarivex.mounts_of_mayhem_plus.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class TagRegistry {

    public static final TagKey<Item> HORSE_ARMORS = ItemTags.create(Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "horse_armors"));
    public static final TagKey<Item> NAUTILUS_ARMORS = ItemTags.create(Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "nautilus_armors"));

    public static final TagKey<Item> REPAIRS_WARBOAR_ARMOR = ItemTags.create(Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "repairs_warboar_armor"));
    public static final TagKey<Item> REPAIRS_RAVAGER_ARMOR = ItemTags.create(Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "repairs_ravager_armor"));

    public static final TagKey<EntityType<?>> CANNOT_RIDE_CHILLIFIED_POLAR_BEARS = create("cannot_ride_chillified_polar_bears");

    /**
     * Builds the key against the ENTITY_TYPE registry directly, whereas the item tags go through
     * ItemTags.create. For example, "cannot_ride_chillified_polar_bears" becomes
     * mounts_of_mayhem_plus:cannot_ride_chillified_polar_bears.
     */
    private static TagKey<EntityType<?>> create(String name) {
        return TagKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", name));
    }
}

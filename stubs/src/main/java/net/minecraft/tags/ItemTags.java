// Stand-in for Minecraft's ItemTags: only the item tag keys this mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> FISHES = bind("fishes");
    public static final TagKey<Item> HORSE_FOOD = bind("horse_food");
    public static final TagKey<Item> WOOL_CARPETS = bind("wool_carpets");
    public static final TagKey<Item> ZOMBIE_HORSE_FOOD = bind("zombie_horse_food");

    private ItemTags() {
    }

    private static TagKey<Item> bind(String name) {
        return create(Identifier.withDefaultNamespace(name));
    }

    public static TagKey<Item> create(Identifier id) {
        return TagKey.create(Registries.ITEM, id);
    }
}

// Stand-in for Minecraft's CreativeModeTabs: the vanilla tab keys the mod names, each tab registered holding the vanilla items it shows.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = register("natural_blocks", "natural", Items.SNIFFER_EGG);
    public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = register("functional_blocks", "functional", Items.ARMOR_STAND);
    public static final ResourceKey<CreativeModeTab> COMBAT = register("combat", "combat",
            Items.STONE_SPEAR, Items.BOW, Items.CROSSBOW,
            Items.LEATHER_HORSE_ARMOR, Items.COPPER_HORSE_ARMOR, Items.IRON_HORSE_ARMOR, Items.GOLDEN_HORSE_ARMOR, Items.DIAMOND_HORSE_ARMOR, Items.NETHERITE_HORSE_ARMOR,
            Items.WOLF_ARMOR,
            Items.COPPER_NAUTILUS_ARMOR, Items.IRON_NAUTILUS_ARMOR, Items.GOLDEN_NAUTILUS_ARMOR, Items.DIAMOND_NAUTILUS_ARMOR, Items.NETHERITE_NAUTILUS_ARMOR);
    public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = register("spawn_eggs", "spawnEggs",
            Items.BOGGED_SPAWN_EGG, Items.DROWNED_SPAWN_EGG, Items.HOGLIN_SPAWN_EGG, Items.PARCHED_SPAWN_EGG, Items.SHEEP_SPAWN_EGG,
            Items.SPIDER_SPAWN_EGG, Items.STRAY_SPAWN_EGG, Items.WITHER_SKELETON_SPAWN_EGG, Items.ZOGLIN_SPAWN_EGG, Items.ZOMBIE_HORSE_SPAWN_EGG);

    private static ResourceKey<CreativeModeTab> register(String name, String title, ItemLike... items) {
        ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace(name));
        // Each tab shows only the items given here, in that order, and its icon is the first of
        // them; Minecraft's tabs list far more items and have their own icons.
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key, CreativeModeTab.builder()
                .title(Component.translatable("itemGroup." + title))
                .icon(() -> new ItemStack(items[0]))
                .displayItems((parameters, output) -> {
                    for (ItemLike item : items) {
                        output.accept(item);
                    }
                })
                .build());
        return key;
    }
}

// Stand-in for Minecraft's Items: only the vanilla items the mod and its runs name, registered in BuiltInRegistries.ITEM.
package net.minecraft.world.item;

import java.util.function.Function;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.minecraft.world.item.equipment.Equippable;

public class Items {
    /**
     * Armor stand and sniffer egg are plain Items here, not Minecraft's ArmorStandItem and egg
     * block item.
     */
    public static final Item ARMOR_STAND = register("armor_stand");
    public static final Item SNIFFER_EGG = register("sniffer_egg");
    // Carpets are worn by llamas only, and no llama type is held here.
    public static final Item WHITE_CARPET = body("white_carpet", "white_carpet", HolderSet.direct());
    public static final Item RED_CARPET = body("red_carpet", "red_carpet", HolderSet.direct());
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item GOLD_INGOT = register("gold_ingot");
    public static final Item RED_DYE = register("red_dye", p -> new DyeItem(DyeColor.RED, p));
    public static final Item BLUE_DYE = register("blue_dye", p -> new DyeItem(DyeColor.BLUE, p));
    /**
     * Cod and apple carry no food or consumable component here, while in Minecraft both can be
     * eaten.
     */
    public static final Item COD = register("cod");
    public static final Item WHEAT = register("wheat");
    public static final Item APPLE = register("apple");
    // Saddles go on the types in #minecraft:can_equip_saddle.
    public static final Item SADDLE = register("saddle", p -> new Item(p.component(DataComponents.EQUIPPABLE, Equippable.builder(EquipmentSlot.SADDLE)
            .setAsset(EquipmentAssets.create("saddle")).setAllowedEntities(BuiltInRegistries.ENTITY_TYPE.getOrCreateTag(EntityTypeTags.CAN_EQUIP_SADDLE)).build())));
    public static final Item STONE_SPEAR = register("stone_spear");
    /**
     * Bow and crossbow are plain Items here rather than Minecraft's BowItem and CrossbowItem.
     */
    public static final Item BOW = register("bow");
    public static final Item CROSSBOW = register("crossbow");
    public static final Item LEATHER_HORSE_ARMOR = body("leather_horse_armor", "leather");
    public static final Item COPPER_HORSE_ARMOR = body("copper_horse_armor", "copper");
    public static final Item IRON_HORSE_ARMOR = body("iron_horse_armor", "iron");
    public static final Item GOLDEN_HORSE_ARMOR = body("golden_horse_armor", "gold");
    public static final Item DIAMOND_HORSE_ARMOR = body("diamond_horse_armor", "diamond");
    public static final Item NETHERITE_HORSE_ARMOR = body("netherite_horse_armor", "netherite");
    public static final Item WOLF_ARMOR = body("wolf_armor", "armadillo_scute");
    public static final Item COPPER_NAUTILUS_ARMOR = body("copper_nautilus_armor", "copper");
    public static final Item IRON_NAUTILUS_ARMOR = body("iron_nautilus_armor", "iron");
    public static final Item GOLDEN_NAUTILUS_ARMOR = body("golden_nautilus_armor", "gold");
    public static final Item DIAMOND_NAUTILUS_ARMOR = body("diamond_nautilus_armor", "diamond");
    public static final Item NETHERITE_NAUTILUS_ARMOR = body("netherite_nautilus_armor", "netherite");
    // The vanilla spawn eggs serve only as places in the spawn egg tab.
    public static final Item BOGGED_SPAWN_EGG = register("bogged_spawn_egg");
    public static final Item DROWNED_SPAWN_EGG = register("drowned_spawn_egg");
    public static final Item HOGLIN_SPAWN_EGG = register("hoglin_spawn_egg");
    public static final Item PARCHED_SPAWN_EGG = register("parched_spawn_egg");
    public static final Item SHEEP_SPAWN_EGG = register("sheep_spawn_egg");
    public static final Item SPIDER_SPAWN_EGG = register("spider_spawn_egg");
    public static final Item STRAY_SPAWN_EGG = register("stray_spawn_egg");
    public static final Item WITHER_SKELETON_SPAWN_EGG = register("wither_skeleton_spawn_egg");
    public static final Item ZOGLIN_SPAWN_EGG = register("zoglin_spawn_egg");
    public static final Item ZOMBIE_HORSE_SPAWN_EGG = register("zombie_horse_spawn_egg");

    private static Item register(String name) {
        return register(name, Item::new);
    }

    /**
     * With no allowed set, horse, wolf and nautilus armour fit any entity's body slot here, while
     * Minecraft limits each to the animals it is made for.
     */
    private static Item body(String name, String asset) {
        return body(name, asset, null);
    }

    // Worn in the body slot by the allowed types (any when null), drawn with the vanilla equipment asset of that name.
    private static Item body(String name, String asset, HolderSet<EntityType<?>> allowed) {
        Equippable equippable = Equippable.builder(EquipmentSlot.BODY).setAsset(EquipmentAssets.create(asset)).setAllowedEntities(allowed).build();
        return register(name, p -> new Item(p.component(DataComponents.EQUIPPABLE, equippable)));
    }

    private static Item register(String name, Function<Item.Properties, Item> factory) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(new Item.Properties().setId(key)));
    }
}

package com.drarivex.mounts_of_mayhem_plus.core;

import com.drarivex.mounts_of_mayhem_plus.common.blocks.BigBeakEggBlock;
import com.drarivex.mounts_of_mayhem_plus.common.item.MountArmorStandItem;
import com.drarivex.mounts_of_mayhem_plus.common.item.PrismarineArrowItem;
import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorMaterials;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "mounts_of_mayhem_plus");
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "mounts_of_mayhem_plus");
    /**
     * Material for war boar armor with durability multiplier 33, enchantability 10, toughness 2
     * and no knockback resistance. Only the BODY value of 11 is used by WARBOAR_ARMOR below.
     */
    public static ArmorMaterial WARBOAR = new ArmorMaterial(33,
            makeDefense(3, 6, 8, 3, 11), 10, SoundEvents.ARMOR_EQUIP_WOLF, 2.0F, 0.0F, TagRegistry.REPAIRS_WARBOAR_ARMOR, createId("warboar"));

    /**
     * Parameter order is boots, leggings, chestplate, helmet, body. Map.of rejects duplicate or
     * null keys, and the EnumMap copy gives iteration in ArmorType order.
     */
    public static Map<ArmorType, Integer> makeDefense(int boots, int leggings, int chestplate, int helmet, int body) {
        return Maps.newEnumMap(Map.of(ArmorType.BOOTS, boots, ArmorType.LEGGINGS, leggings, ArmorType.CHESTPLATE, chestplate, ArmorType.HELMET, helmet, ArmorType.BODY, body));
    }

    /**
     * The key sits in the equipment_asset registry under this mod's namespace, so "warboar"
     * becomes mounts_of_mayhem_plus:warboar.
     */
    static ResourceKey<EquipmentAsset> createId(String string) {
        return ResourceKey.create(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("equipment_asset")),
                Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", string));
    }

    /**
     * The block and its item share the id "big_beak_egg", and each setId must match the name it is
     * registered under.
     */
    public static final RegistryObject<Block> BIG_BEAK_EGG = ItemRegistry.BLOCKS.register("big_beak_egg", () ->
    {
        return new BigBeakEggBlock(BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "big_beak_egg")))
                .mapColor(MapColor.COLOR_BLACK)
                .strength(0.5F)
                .sound(SoundType.METAL).noOcclusion());
    });

    public static final RegistryObject<Item> BIG_BEAK_EGG_ITEM = ItemRegistry.ITEMS.register("big_beak_egg", () ->
            new BlockItem(BIG_BEAK_EGG.get(), new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "big_beak_egg")))));

    /**
     * The registry name and setId path must stay identical. The spawn egg's entity lookup is
     * deferred inside the supplier.
     */
    public static final RegistryObject<Item> BOGGED_SKELETON_HORSE_SPAWN_EGG = ItemRegistry.ITEMS.register("bogged_horse_spawn_egg", () ->
            new SpawnEggItem((new Item.Properties()).spawnEgg(EntityRegistry.BOGGED_SKELETON_HORSE.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "bogged_horse_spawn_egg")))));
    public static final RegistryObject<Item> PARCHED_SKELETON_HORSE_SPAWN_EGG = ItemRegistry.ITEMS.register("parched_horse_spawn_egg", () ->
            new SpawnEggItem((new Item.Properties()).spawnEgg(EntityRegistry.PARCHED_SKELETON_HORSE.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "parched_horse_spawn_egg")))));
    public static final RegistryObject<Item> STRAY_SKELETON_HORSE_SPAWN_EGG = ItemRegistry.ITEMS.register("stray_horse_spawn_egg", () ->
            new SpawnEggItem((new Item.Properties()).spawnEgg(EntityRegistry.STRAY_SKELETON_HORSE.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "stray_horse_spawn_egg")))));
    public static final RegistryObject<Item> WITHER_SKELETON_HORSE_SPAWN_EGG = ItemRegistry.ITEMS.register("wither_skeleton_horse_spawn_egg", () ->
            new SpawnEggItem((new Item.Properties()).spawnEgg(EntityRegistry.WITHER_SKELETON_HORSE.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "wither_skeleton_horse_spawn_egg")))));
    public static final RegistryObject<Item> ZOMBIE_LLAMA_SPAWN_EGG = ItemRegistry.ITEMS.register("zombie_llama_spawn_egg", () ->
            new SpawnEggItem((new Item.Properties()).spawnEgg(EntityRegistry.ZOMBIE_LLAMA.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "zombie_llama_spawn_egg")))));

    public static final RegistryObject<Item> SILKFANG_SPAWN_EGG = ItemRegistry.ITEMS.register("silkfang_spawn_egg", () ->
            new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.SILKFANG.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "silkfang_spawn_egg")))));
    public static final RegistryObject<Item> SQUAWK_SPAWN_EGG = ItemRegistry.ITEMS.register("big_beak_spawn_egg", () ->
            new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.SQUAWK.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "big_beak_spawn_egg")))));
    /**
     * The id is spelled "chillifed", unlike the constant name, and any assets or data for it must
     * use that exact spelling.
     */
    public static final RegistryObject<Item> CHILLIFIED_POLAR_BEAR_SPAWN_EGG = ItemRegistry.ITEMS.register("chillifed_polar_bear_spawn_egg", () ->
            new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.CHILLIFIED_POLAR_BEAR.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "chillifed_polar_bear_spawn_egg")))));
    /**
     * SHEEP_COLOR set to RED is the default color component carried by this egg and by the
     * zombified egg below.
     */
    public static final RegistryObject<Item> WARBOAR_SPAWN_EGG = ItemRegistry.ITEMS.register("warboar_spawn_egg", () ->
            new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.WARBOAR.get()).component(DataComponents.SHEEP_COLOR, DyeColor.RED).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "warboar_spawn_egg")))));
    public static final RegistryObject<Item> ZOMBIE_WARBOAR_SPAWN_EGG = ItemRegistry.ITEMS.register("zombified_warboar_spawn_egg", () ->
            new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.ZOMBIE_WARBOAR.get()).component(DataComponents.SHEEP_COLOR, DyeColor.RED).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "zombified_warboar_spawn_egg")))));
    public static final RegistryObject<Item> CHILLED_SPAWN_EGG = ItemRegistry.ITEMS.register("chilled_spawn_egg", () ->
            new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.CHILLED.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "chilled_spawn_egg")))));
    public static final RegistryObject<Item> SUNKEN_SPAWN_EGG = ItemRegistry.ITEMS.register("sunken_spawn_egg", () ->
            new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.SUNKEN.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "sunken_spawn_egg")))));
    public static final RegistryObject<Item> SODDEN_SPAWN_EGG = ItemRegistry.ITEMS.register("sodden_spawn_egg", () ->
            new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.SODDEN.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "sodden_spawn_egg")))));

    public static final RegistryObject<Item> HORSE_ARMOR_STAND = ItemRegistry.ITEMS.register("horse_armor_stand", () ->
            new MountArmorStandItem(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "horse_armor_stand")))));
    public static final RegistryObject<Item> NAUTILUS_ARMOR_STAND = ItemRegistry.ITEMS.register("nautilus_armor_stand", () ->
            new MountArmorStandItem(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "nautilus_armor_stand")))));
    public static final RegistryObject<Item> WOLF_ARMOR_STAND = ItemRegistry.ITEMS.register("wolf_armor_stand", () ->
            new MountArmorStandItem(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "wolf_armor_stand")))));
    public static final RegistryObject<Item> WARBOAR_ARMOR_STAND = ItemRegistry.ITEMS.register("warboar_armor_stand", () ->
            new MountArmorStandItem(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "warboar_armor_stand")))));

    /**
     * WARBOAR_ARMOR is referenced by the hoglin stable loot pool, so its registry name must stay
     * "warboar_armor".
     */
    public static final RegistryObject<Item> WARBOAR_ARMOR = ItemRegistry.ITEMS.register("warboar_armor", () ->
            new Item(new Item.Properties()
                    .setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "warboar_armor")))
                    .attributes(ItemRegistry.WARBOAR.createAttributes(ArmorType.BODY))
                    .component(DataComponents.EQUIPPABLE, Equippable.builder(EquipmentSlot.BODY)
                            .setEquipSound(SoundEvents.HORSE_ARMOR)
                            .setAsset(ItemRegistry.WARBOAR.assetId())
                            .setAllowedEntities(HolderSet.direct((Holder) EntityRegistry.WARBOAR.get().builtInRegistryHolder(), (Holder) EntityRegistry.ZOMBIE_WARBOAR.get().builtInRegistryHolder()))
                            .setDamageOnHurt(false)
                            .setCanBeSheared(true)
                            .setShearingSound(SoundEvents.HORSE_ARMOR_UNEQUIP)
                            .build()
                    ).stacksTo(1)));

    public static final RegistryObject<Item> LEATHER_NAUTILUS_ARMOR = ItemRegistry.ITEMS.register("leather_nautilus_armor", () ->
            new Item((new Item.Properties().nautilusArmor(ArmorMaterials.LEATHER).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "leather_nautilus_armor"))))));


    public static final RegistryObject<Item> PRISMARINE_ARROW = ItemRegistry.ITEMS.register("prismarine_arrow", () ->
            new PrismarineArrowItem((new Item.Properties()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "prismarine_arrow")))));
}

/*
 * Declares the mod's deferred registers for items, blocks and enchantment entity effect codecs,
 * two armor materials for mounts, and the block and item entries added to those registers. Each
 * entry is a supplier, so nothing is built until its register fires. Several suppliers call get()
 * on other entries: the egg block item on BIG_BEAK_EGG, and the spawn eggs and warboar armor on
 * entity types from EntityRegistry. Those entries must already be registered when the item
 * suppliers run. Every item's setId path repeats its register name under the same namespace.
 */
package com.drarivex.mounts_of_mayhem_plus.core;

import com.drarivex.mounts_of_mayhem_plus.common.blocks.BigBeakEggBlock;
import com.drarivex.mounts_of_mayhem_plus.common.item.MountArmorStandItem;
import com.drarivex.mounts_of_mayhem_plus.common.item.PrismarineArrowItem;
import com.google.common.collect.Maps;
import com.mojang.serialization.MapCodec;

import java.util.Map;

import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorMaterials;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ItemRegistry {
    /**
     * Register for every item below; each register name here is paired with an identical path
     * passed to setId in its Item.Properties.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("mounts_of_mayhem_plus");
    /**
     * Holds BIG_BEAK_EGG; its block item is registered separately in ITEMS under the same path.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("mounts_of_mayhem_plus");

    /**
     * Its entries are map codecs, keyed to the built-in enchantment entity effect type registry;
     * no entries are added to it in this class.
     */
    public static final DeferredRegister<MapCodec<? extends EnchantmentEntityEffect>> ENCHANTMENT_EFFECTS = DeferredRegister.create(BuiltInRegistries.ENCHANTMENT_ENTITY_EFFECT_TYPE, "mounts_of_mayhem_plus");

    /**
     * Arguments in order: durability 33, per-piece defense, enchantability 10, equip sound,
     * toughness 2.0, knockback resistance 0.0, repair tag, equipment asset key. WARBOAR_ARMOR
     * takes its attributes and asset id from this material.
     */
    public static ArmorMaterial WARBOAR = new ArmorMaterial(
            33,
            makeDefense(3, 6, 8, 3, 11),
            10,
            SoundEvents.ARMOR_EQUIP_WOLF,
            2.0F,
            0.0F,
            TagRegistry.REPAIRS_WARBOAR_ARMOR,
            createId("warboar")
    );

    /**
     * Same numbers as WARBOAR; only the repair tag and the asset key, built from the name
     * "brutusk", differ.
     */
    public static ArmorMaterial RAVAGER = new ArmorMaterial(
            33,
            makeDefense(3, 6, 8, 3, 11),
            10,
            SoundEvents.ARMOR_EQUIP_WOLF,
            2.0F,
            0.0F,
            TagRegistry.REPAIRS_RAVAGER_ARMOR,
            createId("brutusk")
    );

    /**
     * Builds the defense map with Map.of and copies it into an EnumMap, so lookups and iteration
     * follow ArmorType's declaration order. Map.of would throw on a repeated key, but each
     * ArmorType appears once here. The int arguments autobox and are never null. Example:
     * makeDefense(3, 6, 8, 3, 11) maps BODY to 11, the value that ArmorType.BODY armor such as
     * WARBOAR_ARMOR reads.
     */
    public static Map<ArmorType, Integer> makeDefense(int boots, int leggings, int chestplate, int helmet, int body) {
        return Maps.newEnumMap(
                Map.of(
                        ArmorType.BOOTS,
                        boots,
                        ArmorType.LEGGINGS,
                        leggings,
                        ArmorType.CHESTPLATE,
                        chestplate,
                        ArmorType.HELMET,
                        helmet,
                        ArmorType.BODY,
                        body
                )
        );
    }

    /**
     * The registry key is "minecraft:equipment_asset" (vanilla namespace), while the entry
     * location uses the mod namespace. So createId("warboar") yields mounts_of_mayhem_plus:warboar
     * in that registry. Equippable.setAsset uses this key to pick the worn model.
     */
    static ResourceKey<EquipmentAsset> createId(String name) {
        return ResourceKey.create(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("equipment_asset")), Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", name));
    }

    /**
     * The key passed to setId repeats the register name "big_beak_egg". Strength 0.5 sets both
     * hardness and blast resistance. noOcclusion stops the block from hiding the faces of
     * neighbouring blocks.
     */
    public static final DeferredBlock<Block> BIG_BEAK_EGG = BLOCKS.register("big_beak_egg", () -> new BigBeakEggBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "big_beak_egg"))).mapColor(MapColor.COLOR_BLACK).strength(0.5F).sound(SoundType.METAL).noOcclusion()));

    /**
     * BIG_BEAK_EGG.get() runs inside the supplier, so it only works once the block register has
     * already created the block.
     */
    public static final DeferredItem<Item> BIG_BEAK_EGG_ITEM = ITEMS.register("big_beak_egg", () -> new BlockItem(BIG_BEAK_EGG.get(), new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "big_beak_egg")))));

    /**
     * The spawn egg properties take the entity type from EntityRegistry inside the supplier, so
     * that entity type must exist when this egg is built; the same holds for every egg below.
     */
    public static final DeferredItem<Item> BOGGED_SKELETON_HORSE_SPAWN_EGG = ITEMS.register("bogged_horse_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.BOGGED_SKELETON_HORSE.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "bogged_horse_spawn_egg")))));

    public static final DeferredItem<Item> PARCHED_SKELETON_HORSE_SPAWN_EGG = ITEMS.register("parched_horse_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.PARCHED_SKELETON_HORSE.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "parched_horse_spawn_egg")))));

    public static final DeferredItem<Item> STRAY_SKELETON_HORSE_SPAWN_EGG = ITEMS.register("stray_horse_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.STRAY_SKELETON_HORSE.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "stray_horse_spawn_egg")))));

    public static final DeferredItem<Item> WITHER_SKELETON_HORSE_SPAWN_EGG = ITEMS.register("wither_skeleton_horse_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.WITHER_SKELETON_HORSE.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "wither_skeleton_horse_spawn_egg")))));

    public static final DeferredItem<Item> ZOMBIE_LLAMA_SPAWN_EGG = ITEMS.register("zombie_llama_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.ZOMBIE_LLAMA.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "zombie_llama_spawn_egg")))));

    public static final DeferredItem<Item> SILKFANG_SPAWN_EGG = ITEMS.register("silkfang_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.SILKFANG.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "silkfang_spawn_egg")))));

    /**
     * Registered under "big_beak_spawn_egg" although the field and entity are named SQUAWK; the
     * register name and setId path match each other.
     */
    public static final DeferredItem<Item> SQUAWK_SPAWN_EGG = ITEMS.register("big_beak_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.SQUAWK.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "big_beak_spawn_egg")))));

    /**
     * The id "chillifed_polar_bear_spawn_egg" is used exactly as written in both the register call
     * and setId; the two must stay identical.
     */
    public static final DeferredItem<Item> CHILLIFIED_POLAR_BEAR_SPAWN_EGG = ITEMS.register("chillifed_polar_bear_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.CHILLIFIED_POLAR_BEAR.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "chillifed_polar_bear_spawn_egg")))));

    /**
     * Besides the entity type, this egg carries a SHEEP_COLOR component set to RED;
     * ZOMBIE_WARBOAR_SPAWN_EGG below does the same.
     */
    public static final DeferredItem<Item> WARBOAR_SPAWN_EGG = ITEMS.register("warboar_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.WARBOAR.get()).component(DataComponents.SHEEP_COLOR, DyeColor.RED).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "warboar_spawn_egg")))));

    public static final DeferredItem<Item> ZOMBIE_WARBOAR_SPAWN_EGG = ITEMS.register("zombified_warboar_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.ZOMBIE_WARBOAR.get()).component(DataComponents.SHEEP_COLOR, DyeColor.RED).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "zombified_warboar_spawn_egg")))));

    public static final DeferredItem<Item> CHILLED_SPAWN_EGG = ITEMS.register("chilled_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.CHILLED.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "chilled_spawn_egg")))));

    public static final DeferredItem<Item> SUNKEN_SPAWN_EGG = ITEMS.register("sunken_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.SUNKEN.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "sunken_spawn_egg")))));

    public static final DeferredItem<Item> SODDEN_SPAWN_EGG = ITEMS.register("sodden_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.SODDEN.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "sodden_spawn_egg")))));

    /**
     * The four armor stand items below all build MountArmorStandItem with default properties; only
     * their ids differ.
     */
    public static final DeferredItem<Item> HORSE_ARMOR_STAND = ITEMS.register("horse_armor_stand", () -> new MountArmorStandItem(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "horse_armor_stand")))));

    public static final DeferredItem<Item> NAUTILUS_ARMOR_STAND = ITEMS.register("nautilus_armor_stand", () -> new MountArmorStandItem(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "nautilus_armor_stand")))));

    public static final DeferredItem<Item> WOLF_ARMOR_STAND = ITEMS.register("wolf_armor_stand", () -> new MountArmorStandItem(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "wolf_armor_stand")))));

    public static final DeferredItem<Item> WARBOAR_ARMOR_STAND = ITEMS.register("warboar_armor_stand", () -> new MountArmorStandItem(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "warboar_armor_stand")))));

    /**
     * Body-slot mount armor. Its attributes come from WARBOAR's BODY entry, so armor 11 and
     * toughness 2.0. The equippable component limits wearers to WARBOAR and ZOMBIE_WARBOAR, and
     * takes no durability damage when the wearer is hurt. It can be sheared off, with the horse
     * armor unequip sound. Both entity holders are resolved inside the supplier, so those entity
     * types must be registered first. stacksTo(1) keeps it to one per stack.
     */
    public static final DeferredItem<Item> WARBOAR_ARMOR = ITEMS.register(
            "warboar_armor",
            () -> new Item(
                    new Item.Properties()
                    .setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "warboar_armor")))
                    .attributes(
                            WARBOAR.createAttributes(ArmorType.BODY)
                    )
                    .component(
                            DataComponents.EQUIPPABLE,
                            Equippable.builder(EquipmentSlot.BODY)
                                    .setEquipSound(SoundEvents.HORSE_ARMOR)
                                    .setAsset(WARBOAR.assetId())
                                    .setAllowedEntities(
                                            HolderSet.direct(
                                                    EntityRegistry.WARBOAR.get().builtInRegistryHolder(),
                                                    EntityRegistry.ZOMBIE_WARBOAR.get().builtInRegistryHolder()
                                            )
                                    )
                                    .setDamageOnHurt(false)
                                    .setCanBeSheared(true)
                                    .setShearingSound(SoundEvents.HORSE_ARMOR_UNEQUIP)
                                    .build()
                    )
                    .stacksTo(1)
            )
    );

    /**
     * Uses the vanilla nautilusArmor properties helper with the leather armor material rather than
     * a material defined in this class.
     */
    public static final DeferredItem<Item> LEATHER_NAUTILUS_ARMOR = ITEMS.register("leather_nautilus_armor", () -> new Item(new Item.Properties().nautilusArmor(ArmorMaterials.LEATHER).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "leather_nautilus_armor")))));

    /**
     * Plain properties with only the id set; any arrow behaviour is defined by
     * PrismarineArrowItem.
     */
    public static final DeferredItem<Item> PRISMARINE_ARROW = ITEMS.register("prismarine_arrow", () ->
            new PrismarineArrowItem(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "prismarine_arrow")))));
}

// Stand-in for Minecraft's ArmorMaterials: the vanilla material the mod names.
package net.minecraft.world.item.equipment;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;

public interface ArmorMaterials {
    ArmorMaterial LEATHER = new ArmorMaterial(5, new EnumMap<>(Map.of(ArmorType.BOOTS, 1, ArmorType.LEGGINGS, 2, ArmorType.CHESTPLATE, 3, ArmorType.HELMET, 1, ArmorType.BODY, 3)),
            15, SoundEvents.ARMOR_EQUIP_LEATHER, 0.0F, 0.0F, ItemTags.create(Identifier.withDefaultNamespace("repairs_leather_armor")), EquipmentAssets.LEATHER);
}

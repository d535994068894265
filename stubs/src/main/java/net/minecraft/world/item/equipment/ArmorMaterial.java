// Stand-in for Minecraft's ArmorMaterial: the stats of an armour material and the attributes of a piece.
package net.minecraft.world.item.equipment;

import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public record ArmorMaterial(
        int durability,
        Map<ArmorType, Integer> defense,
        int enchantmentValue,
        Holder<SoundEvent> equipSound,
        float toughness,
        float knockbackResistance,
        TagKey<Item> repairIngredient,
        ResourceKey<EquipmentAsset> assetId
) {
    public ItemAttributeModifiers createAttributes(ArmorType type) {
        // Plain numbers; Minecraft adds slot-bound modifiers with ids.
        return new ItemAttributeModifiers(this.defense.getOrDefault(type, 0), this.toughness, this.knockbackResistance);
    }
}

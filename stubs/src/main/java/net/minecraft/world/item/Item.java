// Stand-in for Minecraft's Item: its properties, default components and the use hooks the mod overrides.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    final Map<DataComponentType<?>, Object> components;
    final EntityType<?> spawnEggType;
    private final String descriptionId;

    public Item(Properties properties) {
        if (properties.id == null) {
            throw new IllegalStateException("Item id not set");
        }
        Identifier id = properties.id.identifier();
        // Slashes in the path are kept; Minecraft turns them into dots.
        this.descriptionId = "item." + id.getNamespace() + "." + id.getPath();
        // The Properties' own map, holding only the components set on it; Minecraft builds a
        // separate map that also starts from defaults such as stack size and rarity.
        this.components = properties.components;
        this.spawnEggType = properties.spawnEggType;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public String getDescriptionId() {
        return this.descriptionId;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    @Override
    public String toString() {
        Identifier id = BuiltInRegistries.ITEM.getKey(this);
        return id == null ? super.toString() : id.toString();
    }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
        private ResourceKey<Item> id;
        private EntityType<?> spawnEggType;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            this.components.put(type, value);
            return this;
        }

        public Properties attributes(ItemAttributeModifiers modifiers) {
            return this.component(DataComponents.ATTRIBUTE_MODIFIERS, modifiers);
        }

        // Stack limits are not enforced here.
        public Properties stacksTo(int max) {
            return this;
        }

        public Properties spawnEgg(EntityType<?> type) {
            this.spawnEggType = type;
            return this;
        }

        // Body armour for a nautilus: the material's body attributes, equippable in the body slot.
        public Properties nautilusArmor(ArmorMaterial material) {
            return this.attributes(material.createAttributes(ArmorType.BODY))
                    .component(DataComponents.EQUIPPABLE, Equippable.builder(EquipmentSlot.BODY).setEquipSound(material.equipSound()).setAsset(material.assetId()).build())
                    .stacksTo(1);
        }
    }
}

// Stand-in for Minecraft's EquipmentAssets: the vanilla equipment asset keys the mod names.
package net.minecraft.world.item.equipment;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public interface EquipmentAssets {
    ResourceKey<EquipmentAsset> LEATHER = create("leather");
    ResourceKey<EquipmentAsset> COPPER = create("copper");
    ResourceKey<EquipmentAsset> IRON = create("iron");
    ResourceKey<EquipmentAsset> GOLD = create("gold");
    ResourceKey<EquipmentAsset> DIAMOND = create("diamond");
    ResourceKey<EquipmentAsset> NETHERITE = create("netherite");

    static ResourceKey<EquipmentAsset> create(String name) {
        return ResourceKey.create(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("equipment_asset")), Identifier.withDefaultNamespace(name));
    }
}

/*
 * Generates item tag data under the mounts_of_mayhem_plus namespace by filling four TagRegistry
 * tags when addTags runs: two armor groupings and two single-item repair tags.
 */
package com.drarivex.mounts_of_mayhem_plus.data;

import com.drarivex.mounts_of_mayhem_plus.core.ItemRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.TagRegistry;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.data.ItemTagsProvider;

public class ModItemTagProvider extends ItemTagsProvider {
    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider, "mounts_of_mayhem_plus");
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        tag(TagRegistry.HORSE_ARMORS).add(Items.DIAMOND_HORSE_ARMOR, Items.LEATHER_HORSE_ARMOR, Items.GOLDEN_HORSE_ARMOR,
                Items.IRON_HORSE_ARMOR, Items.COPPER_HORSE_ARMOR, Items.NETHERITE_HORSE_ARMOR);
        // Leather nautilus armor comes from ItemRegistry while the other five come from Items, so
        // asItem() turns the registry entry into an Item for add.
        tag(TagRegistry.NAUTILUS_ARMORS).add(Items.DIAMOND_NAUTILUS_ARMOR, ItemRegistry.LEATHER_NAUTILUS_ARMOR.asItem(), Items.GOLDEN_NAUTILUS_ARMOR,
                Items.IRON_NAUTILUS_ARMOR, Items.COPPER_NAUTILUS_ARMOR, Items.NETHERITE_NAUTILUS_ARMOR);
        // Iron ingots go in the ravager armor repair tag and gold ingots in the warboar one.
        tag(TagRegistry.REPAIRS_RAVAGER_ARMOR).add(Items.IRON_INGOT);
        tag(TagRegistry.REPAIRS_WARBOAR_ARMOR).add(Items.GOLD_INGOT);
    }
}

// Stand-in for NeoForge's ItemTagsProvider: item tags, written to tags/item.
package net.neoforged.neoforge.common.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.item.Item;

/**
 * Keys items by registry id; modId is ignored here, unlike NeoForge.
 */
public abstract class ItemTagsProvider extends TagsProvider<Item> {
    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
        super(output, "item", BuiltInRegistries.ITEM::getKey, lookupProvider);
    }
}

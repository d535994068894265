// Stand-in for NeoForge's BlockTagsProvider: block tags, written to tags/block.
package net.neoforged.neoforge.common.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.block.Block;

/**
 * Keys blocks by registry id; modId is ignored here, unlike NeoForge.
 */
public abstract class BlockTagsProvider extends TagsProvider<Block> {
    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
        super(output, "block", BuiltInRegistries.BLOCK::getKey, lookupProvider);
    }
}

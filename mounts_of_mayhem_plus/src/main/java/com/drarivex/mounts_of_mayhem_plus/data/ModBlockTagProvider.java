/*
 * Generates block tag data under the mounts_of_mayhem_plus namespace; addTags adds no entries, so
 * no block tags are defined here.
 */
package com.drarivex.mounts_of_mayhem_plus.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.BlockTagsProvider;

public class ModBlockTagProvider extends BlockTagsProvider {
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        // The third argument sets the namespace the generated tags are written under.
        super(output, lookupProvider, "mounts_of_mayhem_plus");
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
    }
}

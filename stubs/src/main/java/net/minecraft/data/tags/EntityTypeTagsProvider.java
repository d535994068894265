// Stand-in for Minecraft's EntityTypeTagsProvider: entity type tags, written to tags/entity_type.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EntityType;

/**
 * The modId argument is ignored in this stub, while NeoForge's provider keeps it and shows it in
 * the provider's name.
 */
public abstract class EntityTypeTagsProvider extends TagsProvider<EntityType<?>> {
    public EntityTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
        super(output, "entity_type", BuiltInRegistries.ENTITY_TYPE::getKey, lookupProvider);
    }
}

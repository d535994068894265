// Stand-in for NeoForge's NeoForgeRegistries: only the entity data serializer registry.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Builds the entity data serializer registry through BuiltInRegistries.make under a
 * neoforge-namespace key.
 */
public final class NeoForgeRegistries {
    public static final Registry<EntityDataSerializer<?>> ENTITY_DATA_SERIALIZERS = BuiltInRegistries.make(Keys.ENTITY_DATA_SERIALIZERS);

    private NeoForgeRegistries() {
    }

    public static final class Keys {
        public static final ResourceKey<Registry<EntityDataSerializer<?>>> ENTITY_DATA_SERIALIZERS = ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("neoforge", "entity_data_serializers"));

        private Keys() {
        }
    }
}

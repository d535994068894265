// Stand-in for NeoForge's DataPackRegistryEvent: NewRegistry records the data pack registries mods declare.
package net.neoforged.neoforge.registries;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.RegistryDataLoader;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Lists each declared registry once, rejecting a repeated key; networkCodec is ignored, unlike
 * NeoForge, which uses it to sync to clients.
 */
public abstract class DataPackRegistryEvent extends Event implements IModBusEvent {
    public static final class NewRegistry extends DataPackRegistryEvent {
        private final List<RegistryDataLoader.RegistryData<?>> registries = new ArrayList<>();

        public <T> void dataPackRegistry(ResourceKey<Registry<T>> key, Codec<T> codec, @Nullable Codec<T> networkCodec, Consumer<RegistryBuilder<T>> consumer) {
            if (registries.stream().anyMatch(r -> r.key().equals(key))) {
                throw new IllegalArgumentException("Registry " + key + " already declared");
            }
            RegistryBuilder<T> builder = new RegistryBuilder<>();
            consumer.accept(builder);
            registries.add(new RegistryDataLoader.RegistryData<>(key, codec, builder.getMaxId() + 1));
        }

        /** What was declared, in order; the launcher hands it to RegistryDataLoader.load. */
        public List<RegistryDataLoader.RegistryData<?>> getRegistries() {
            return Collections.unmodifiableList(registries);
        }
    }
}

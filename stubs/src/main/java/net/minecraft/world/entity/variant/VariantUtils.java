// Stand-in for Minecraft's VariantUtils: default, spawn pick, and save/load of a mob's data-driven variant.
package net.minecraft.world.entity.variant;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public final class VariantUtils {
    private static final String TAG_VARIANT = "variant";

    private VariantUtils() {
    }

    /** The entry under the given key, else the registry's first entry; fails on an empty registry. */
    public static <T> Holder<T> getDefaultOrAny(RegistryAccess registries, ResourceKey<T> defaultKey) {
        var registry = registries.lookupOrThrow(defaultKey.registryKey());
        Optional<? extends Holder<T>> found = registry.get(defaultKey);
        if (found.isEmpty()) {
            found = registry.listElements().findFirst();
        }
        return found.orElseThrow(() -> new IllegalStateException("No entries in registry " + defaultKey.registryKey()));
    }

    /** Picks among all the registry's entries by their spawn selectors, with the level's random. */
    public static <T extends PriorityProvider<SpawnContext, ?>> Optional<Holder<T>> selectVariantToSpawn(SpawnContext context, ResourceKey<Registry<T>> registryKey) {
        ServerLevelAccessor level = context.level();
        Stream<Holder<T>> entries = level.registryAccess().lookupOrThrow(registryKey).listElements().map(holder -> (Holder<T>) holder);
        return PriorityProvider.pick(entries, Holder::value, level.getRandom(), context);
    }

    /** Writes the variant's id under "variant"; a holder with no registry key writes nothing. */
    public static void writeVariant(ValueOutput output, Holder<?> variant) {
        variant.unwrapKey().ifPresent(key -> output.putString(TAG_VARIANT, key.identifier().toString()));
    }

    /** The holder named under "variant", if present, well-formed and registered. */
    public static <T> Optional<Holder<T>> readVariant(ValueInput input, ResourceKey<? extends Registry<T>> registryKey) {
        Optional<String> stored = input.getString(TAG_VARIANT);
        if (stored.isEmpty()) {
            return Optional.empty();
        }
        Identifier id;
        try {
            id = Identifier.parse(stored.get());
        } catch (RuntimeException malformed) {
            return Optional.empty();
        }
        return input.lookup().lookupOrThrow(registryKey).get(ResourceKey.create(registryKey, id)).map(holder -> (Holder<T>) holder);
    }
}

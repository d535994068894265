// Stand-in for Minecraft's ValueInput: save data read back from what a ValueOutput wrote, with the registries to resolve ids.
package net.minecraft.world.level.storage;

import java.util.Map;
import java.util.Optional;

import net.minecraft.core.HolderLookup;

public class ValueInput {
    private final Map<String, Object> values;
    private final HolderLookup.Provider lookup;

    public ValueInput(ValueOutput written, HolderLookup.Provider lookup) {
        this.values = written.values;
        this.lookup = lookup;
    }

    public HolderLookup.Provider lookup() {
        return lookup;
    }

    public Optional<String> getString(String key) {
        return values.get(key) instanceof String s ? Optional.of(s) : Optional.empty();
    }

    public int getIntOr(String key, int fallback) {
        // Only an Integer gives a value, so a number stored as another type gives the fallback,
        // where Minecraft converts between numeric tags.
        return values.get(key) instanceof Integer i ? i : fallback;
    }

    public float getFloatOr(String key, float fallback) {
        return values.get(key) instanceof Float f ? f : fallback;
    }

    public boolean getBooleanOr(String key, boolean fallback) {
        return values.get(key) instanceof Boolean b ? b : fallback;
    }
}

// Stand-in for Minecraft's GameRules: the rules the stand-in reads, each with its default until set.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final Key<Boolean> RULE_MOBGRIEFING = new Key<>("mobGriefing", true);
    public static final Key<Integer> RULE_RANDOMTICKING = new Key<>("randomTickSpeed", 3);
    private final Map<Key<?>, Object> values = new HashMap<>();

    public record Key<T>(String id, T defaultValue) {
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) values.getOrDefault(key, key.defaultValue());
    }

    public <T> void set(Key<T> key, T value) {
        values.put(key, value);
    }
}

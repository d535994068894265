// Stand-in for Minecraft's SynchedEntityData: an entity's defined values by accessor id (no network sync).
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> LAST_ID_BY_CLASS = new HashMap<>();
    private final Map<Integer, Object> values;

    private SynchedEntityData(Map<Integer, Object> values) {
        this.values = values;
    }

    /** Ids count on from the closest superclass that defined any, so subclasses never reuse a parent's id. */
    public static synchronized <T> EntityDataAccessor<T> defineId(Class<?> clazz, EntityDataSerializer<T> serializer) {
        // Ids have no upper bound here, unlike vanilla, which throws once an id passes 254.
        int id = 0;
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Integer last = LAST_ID_BY_CLASS.get(c);
            if (last != null) {
                id = last + 1;
                break;
            }
        }
        LAST_ID_BY_CLASS.put(clazz, id);
        return new EntityDataAccessor<>(id, serializer);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> accessor) {
        if (!values.containsKey(accessor.id())) {
            throw new IllegalStateException("Synched data id " + accessor.id() + " was never defined");
        }
        return (T) values.get(accessor.id());
    }

    public <T> void set(EntityDataAccessor<T> accessor, T value) {
        get(accessor);
        // This only stores the value, with nothing marked dirty or sent; vanilla flags a changed
        // value for syncing and notifies the entity.
        values.put(accessor.id(), value);
    }

    public static class Builder {
        private final Map<Integer, Object> values = new HashMap<>();

        public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
            if (values.containsKey(accessor.id())) {
                throw new IllegalArgumentException("Duplicate synched data id " + accessor.id());
            }
            values.put(accessor.id(), value);
            return this;
        }

        public SynchedEntityData build() {
            return new SynchedEntityData(values);
        }
    }
}

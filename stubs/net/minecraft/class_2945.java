// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// DataTracker: the values of an entity that are kept in sync with clients. Setting a changed
// value tells the entity through method_5674.
public class class_2945 {
    private static final Map<Class<?>, Integer> KEY_COUNTS = new HashMap<>();

    private final class_1297 trackedEntity;
    private final Map<class_2940<?>, Object> values;

    private class_2945(class_1297 trackedEntity, Map<class_2940<?>, Object> values) {
        this.trackedEntity = trackedEntity;
        this.values = values;
    }

    // Keys are numbered per class, after all keys of its superclasses.
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        synchronized (KEY_COUNTS) {
            int id = 0;
            for (Class<?> c = entityClass; c != null; c = c.getSuperclass()) {
                Integer count = KEY_COUNTS.get(c);
                if (count != null) {
                    id = count;
                    break;
                }
            }
            KEY_COUNTS.put(entityClass, id + 1);
            return new class_2940<>(id, handler);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!this.values.containsKey(key)) {
            throw new IllegalArgumentException("Data " + key + " was not registered for " + this.trackedEntity);
        }
        return (T) this.values.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        if (!this.values.containsKey(key)) {
            throw new IllegalArgumentException("Data " + key + " was not registered for " + this.trackedEntity);
        }
        if (!java.util.Objects.equals(this.values.get(key), value)) {
            this.values.put(key, key.handler().copy(value));
            this.trackedEntity.method_5674(key);
        }
    }

    // Builder: collects the keys and default values an entity registers in method_5693.
    public static class class_9222 {
        private final class_1297 entity;
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public class_9222(class_1297 entity) {
            this.entity = entity;
        }

        public <T> class_9222 method_56912(class_2940<T> key, T value) {
            if (this.values.containsKey(key)) {
                throw new IllegalArgumentException("Duplicate id value for " + key);
            }
            this.values.put(key, value);
            return this;
        }

        public class_2945 method_56914() {
            return new class_2945(this.entity, this.values);
        }
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

// LootContextParameterSet: the world and the parameters a loot roll is given.
public class class_8567 {
    private final class_3218 world;
    private final Map<class_169<?>, Object> parameters;

    private class_8567(class_3218 world, Map<class_169<?>, Object> parameters) {
        this.world = world;
        this.parameters = Map.copyOf(parameters);
    }

    public class_3218 getWorld() {
        return this.world;
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> getParameter(class_169<T> parameter) {
        return Optional.ofNullable((T) this.parameters.get(parameter));
    }

    // LootContextParameterSet.Builder.
    public static class class_8568 {
        private final class_3218 world;
        private final Map<class_169<?>, Object> parameters = new HashMap<>();

        public class_8568(class_3218 world) {
            this.world = world;
        }

        public <T> class_8568 method_51874(class_169<T> parameter, T value) {
            this.parameters.put(parameter, value);
            return this;
        }

        // Fails when a parameter the type requires was not given.
        public class_8567 method_51875(class_176 type) {
            // The public builder also rejects parameters the type does not allow; this stub checks
            // only the required ones.
            for (class_169<?> required : type.getRequired()) {
                if (!this.parameters.containsKey(required)) {
                    throw new IllegalArgumentException("Missing required loot parameter " + required);
                }
            }
            return new class_8567(this.world, this.parameters);
        }
    }
}

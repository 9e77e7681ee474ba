// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// GameRules: the on/off rules of a world, each starting at its key's default.
public class class_1928 {
    public static final class_4313<Boolean> field_38975 = new class_4313<>("doWardenSpawning", true);

    private final Map<class_4313<Boolean>, Boolean> values = new HashMap<>();

    public boolean method_8355(class_4313<Boolean> rule) {
        return values.getOrDefault(rule, rule.defaultValue);
    }

    // Key: the name and default value of one rule.
    public static final class class_4313<T> {
        private final String name;
        private final T defaultValue;

        public class_4313(String name, T defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}

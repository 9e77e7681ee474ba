// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

// DefaultAttributeContainer: the attributes an entity type starts with and their base values.
public class class_5132 {
    private final Map<class_1320, Double> baseValues;

    private class_5132(Map<class_1320, Double> baseValues) {
        this.baseValues = Map.copyOf(baseValues);
    }

    // Fresh instances holding the base values, one per attribute.
    Map<class_1320, class_1324> createInstances() {
        Map<class_1320, class_1324> instances = new LinkedHashMap<>();
        this.baseValues.forEach((attribute, value) -> instances.put(attribute, new class_1324(attribute, value)));
        return instances;
    }

    // Builder.
    public static class class_5133 {
        private final Map<class_1320, Double> baseValues = new LinkedHashMap<>();

        public class_5133 method_26868(class_1320 attribute, double baseValue) {
            this.baseValues.put(attribute, baseValue);
            return this;
        }

        public class_5133 method_26867(class_1320 attribute) {
            return this.method_26868(attribute, attribute.getDefaultValue());
        }

        public class_5132 method_26866() {
            return new class_5132(this.baseValues);
        }
    }
}

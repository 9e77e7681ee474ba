// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// StateManager: every combination of an owner's property values, one state object per combination.
public class class_2689<O, S> {
    private final O owner;
    private final List<class_2769<?>> properties;
    private final List<S> states = new ArrayList<>();
    private final Map<Map<class_2769<?>, Comparable<?>>, S> byValues = new HashMap<>();

    private class_2689(O owner, List<class_2769<?>> properties, class_2691<O, S> factory) {
        this.owner = owner;
        // Keeps the properties in the order they were added, unlike Minecraft, which sorts them by
        // name.
        this.properties = List.copyOf(properties);
        List<Map<class_2769<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (class_2769<?> property : this.properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> partial : combinations) {
                for (Comparable<?> value : property.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> extended = new LinkedHashMap<>(partial);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        for (Map<class_2769<?>, Comparable<?>> values : combinations) {
            S state = factory.create(owner, Map.copyOf(values));
            states.add(state);
            byValues.put(Map.copyOf(values), state);
        }
    }

    // The state whose properties all hold their first value.
    public S method_11664() {
        return states.get(0);
    }

    public List<S> method_11662() {
        return states;
    }

    public Collection<class_2769<?>> method_11659() {
        return properties;
    }

    // The state with exactly these values, or null.
    S find(Map<class_2769<?>, Comparable<?>> values) {
        return byValues.get(values);
    }

    // Factory: makes the state object for one combination of values.
    public interface class_2691<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> values);
    }

    // Builder: collects the properties before the states are made.
    public static class class_2690<O, S> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        /**
         * Checks only that a name is not already in the list, so two same-named properties passed
         * in one call both go in; Minecraft also rejects invalid names and properties with fewer
         * than two values.
         */
        public class_2690<O, S> method_11667(class_2769<?>... added) {
            for (class_2769<?> property : added) {
                for (class_2769<?> existing : properties) {
                    if (existing.method_11899().equals(property.method_11899())) {
                        throw new IllegalArgumentException(owner + " has more than one property named " + property.method_11899());
                    }
                }
            }
            properties.addAll(Arrays.asList(added));
            return this;
        }

        public class_2689<O, S> method_11668(class_2691<O, S> factory) {
            return new class_2689<>(owner, properties, factory);
        }
    }
}

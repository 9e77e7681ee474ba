// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.Collection;
import java.util.List;

// Property: a named block state property with a fixed, ordered set of values.
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected class_2769(String name, Collection<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    public String method_11899() {
        return name;
    }

    public Collection<T> method_11898() {
        return values;
    }

    // The text form of a value, as written in saved states.
    public String method_11901(T value) {
        return value instanceof class_3542 named ? named.method_15434() : String.valueOf(value);
    }

    @Override
    public String toString() {
        return name;
    }
}

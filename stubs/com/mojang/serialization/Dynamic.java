// Stand-in for DataFixerUpper (not the real thing).
package com.mojang.serialization;

// A serialized value together with the ops that can read it.
public class Dynamic<T> {
    private final DynamicOps<T> ops;
    private final T value;

    public Dynamic(DynamicOps<T> ops, T value) {
        this.ops = ops;
        this.value = value;
    }

    public DynamicOps<T> getOps() {
        return this.ops;
    }

    public T getValue() {
        return this.value;
    }
}

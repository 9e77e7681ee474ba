// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.function.UnaryOperator;

// TrackedDataHandler: the kind of a tracked value; it copies values so a tracker never shares a
// mutable one.
public final class class_2941<T> {
    private final UnaryOperator<T> copier;

    public class_2941(UnaryOperator<T> copier) {
        this.copier = copier;
    }

    public T copy(T value) {
        return this.copier.apply(value);
    }
}

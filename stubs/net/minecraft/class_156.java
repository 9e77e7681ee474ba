// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.function.Consumer;

// Util: general helpers.
public final class class_156 {
    private class_156() {
    }

    // Milliseconds from a monotonic clock.
    public static long method_658() {
        return System.nanoTime() / 1_000_000L;
    }

    // Hands the object to the initializer, then returns it.
    public static <T> T method_654(T object, Consumer<? super T> initializer) {
        initializer.accept(object);
        return object;
    }
}

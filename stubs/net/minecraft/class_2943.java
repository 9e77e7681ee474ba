// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// TrackedDataHandlerRegistry: the kinds of values a data tracker can hold.
public final class class_2943 {
    public static final class_2941<Integer> field_13327 = new class_2941<>(v -> v);
    public static final class_2941<Float> field_13320 = new class_2941<>(v -> v);
    public static final class_2941<Boolean> field_13323 = new class_2941<>(v -> v);
    public static final class_2941<class_2487> field_13318 = new class_2941<>(class_2487::method_10553);

    private class_2943() {
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

// BlockEntity: extra data and behaviour for one block position, of a given type, in a world.
public abstract class class_2586 {
    private final class_2591<?> type;
    @Nullable
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    private class_2680 cachedState;
    private boolean removed;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos.method_10062();
        this.cachedState = state;
    }

    public class_2591<?> method_11017() {
        return type;
    }

    @Nullable
    public class_1937 method_10997() {
        return field_11863;
    }

    public void method_31662(class_1937 world) {
        this.field_11863 = world;
    }

    public class_2338 method_11016() {
        return field_11867;
    }

    public class_2680 method_11010() {
        return cachedState;
    }

    public void method_31664(class_2680 state) {
        this.cachedState = state;
    }

    public boolean method_11015() {
        return removed;
    }

    public void method_11012() {
        this.removed = true;
    }

    // Marks the data as changed; neighbours reading a comparator output from it are told.
    public void method_5431() {
        if (field_11863 != null && !cachedState.method_26215()) {
            field_11863.method_8455(field_11867, cachedState.method_26204());
        }
    }

    // Handles a block event queued for this position; true when the type was understood.
    public boolean method_11004(int type, int data) {
        return false;
    }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
    }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
    }

    // Loads saved data into this block entity, as a chunk does when it is read.
    public final void method_58690(class_2487 nbt, class_7225.class_7874 registryLookup) {
        this.method_11014(nbt, registryLookup);
    }

    // The saved data of this block entity.
    public class_2487 method_38244(class_7225.class_7874 registryLookup) {
        class_2487 nbt = new class_2487();
        this.method_11007(nbt, registryLookup);
        return nbt;
    }

    // The data sent to a client when it first sees the block entity; none by default.
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return new class_2487();
    }

    // The packet that brings a client up to date after a change; none by default.
    @Nullable
    public class_2596<class_2602> method_38235() {
        return null;
    }
}

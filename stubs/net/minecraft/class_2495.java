// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.Arrays;

// NbtIntArray: an NBT array of ints.
public final class class_2495 implements class_2520 {
    private final int[] values;

    public class_2495(int[] values) {
        this.values = values;
    }

    public int[] values() {
        return this.values;
    }

    @Override
    public byte method_10711() {
        return 11;
    }

    @Override
    public class_2520 method_10707() {
        return new class_2495(this.values.clone());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2495 other && Arrays.equals(other.values, this.values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public String toString() {
        // This prints a form such as [1, 2, 3], unlike Minecraft's SNBT form [I;1,2,3].
        return Arrays.toString(this.values);
    }
}

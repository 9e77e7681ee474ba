// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// NbtString: an NBT string.
public final class class_2519 implements class_2520 {
    private final String value;

    public class_2519(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    @Override
    public byte method_10711() {
        return 8;
    }

    @Override
    public class_2520 method_10707() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2519 other && other.value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // Quotes the value without escaping, unlike Minecraft, which escapes quotes and
        // backslashes inside.
        return '"' + this.value + '"';
    }
}

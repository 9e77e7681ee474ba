// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// DoubleBlockHalf: the upper or lower block of a two-block structure.
public enum class_2756 implements class_3542 {
    field_12609("upper"),
    field_12607("lower");

    private final String name;

    class_2756(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Formatting: a text colour.
public enum class_124 {
    field_1080("gray"),
    field_1060("green");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}

// Stand-in for Minecraft (not the real thing).
// VertexFormat: a named vertex layout.
package net.minecraft;

public class class_293 {
    private final String name;

    public class_293(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    // DrawMode
    public enum class_5596 {
        field_27382 // quads
    }
}

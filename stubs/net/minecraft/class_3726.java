// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// ShapeContext: who is asking for a shape; the stand-in only has the context of no entity.
public interface class_3726 {
    static class_3726 method_16194() {
        return new class_3726() {
        };
    }
}

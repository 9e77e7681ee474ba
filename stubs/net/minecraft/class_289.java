// Stand-in for Minecraft (not the real thing).
// Tessellator: starts buffers for drawing.
package net.minecraft;

public class class_289 {
    // begin
    public class_287 method_60827(class_293.class_5596 drawMode, class_293 format) {
        return new class_287(drawMode, format);
    }
}

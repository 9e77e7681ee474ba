// Stand-in for Minecraft (not the real thing).
// VertexFormats: the vertex layouts.
package net.minecraft;

public class class_290 {
    // position, color, texture, overlay, light, normal: the entity layout
    public static final class_293 field_1580 = new class_293("position_color_texture_overlay_light_normal");
}

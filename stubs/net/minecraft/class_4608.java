// Stand-in for Minecraft (not the real thing).
// OverlayTexture: packed overlay coordinates.
package net.minecraft;

public class class_4608 {
    // the default overlay: u 0 (no white flash), v 10 (no red hurt tint), packed as u | v << 16
    public static final int field_21444 = 0 | 10 << 16;
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Fluids: no fluid and water.
public class class_3612 {
    public static final class_3611 field_15906 = new class_3611(0);
    public static final class_3611 field_15910 = new class_3611(5);
}

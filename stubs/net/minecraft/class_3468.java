// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Stats: the stat types the mod counts.
public final class class_3468 {
    // How often each item was used.
    public static final class_3448<class_1792> field_15372 = new class_3448<>("minecraft:used");

    private class_3468() {
    }
}

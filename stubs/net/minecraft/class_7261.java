// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// WardenBrain: timings of the warden's memories.
public final class class_7261 {
    // How long a warden waits before digging again, in ticks.
    public static final long field_38171 = 1200L;

    private class_7261() {
    }
}

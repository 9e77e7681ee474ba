// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// EntityAttribute: a named number an entity has, with its default and its allowed range.
public class class_1320 {
    private final String id;
    private final double fallback;
    private final double min;
    private final double max;

    public class_1320(String id, double fallback, double min, double max) {
        this.id = id;
        this.fallback = fallback;
        this.min = min;
        this.max = max;
    }

    public double getDefaultValue() {
        return this.fallback;
    }

    public double clamp(double value) {
        return Math.max(this.min, Math.min(this.max, value));
    }

    @Override
    public String toString() {
        return this.id;
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// MathHelper: small numeric helpers.
public final class class_3532 {
    private class_3532() {
    }

    /**
     * This stub computes an exact Math.sin, while the game's MathHelper reads a 65536-entry sine
     * table, so the real values are slightly approximate.
     */
    public static float method_15374(float radians) {
        return (float) Math.sin(radians);
    }

    public static float method_15362(float radians) {
        return (float) Math.cos(radians);
    }

    public static double method_15349(double y, double x) {
        return Math.atan2(y, x);
    }

    public static int method_15357(double value) {
        return (int) Math.floor(value);
    }

    public static int method_15375(float value) {
        return (int) Math.floor(value);
    }

    public static int method_15384(double value) {
        return (int) Math.ceil(value);
    }

    public static int method_15386(float value) {
        return (int) Math.ceil(value);
    }

    public static int method_15340(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static float method_15363(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }

    public static double method_15350(double value, double min, double max) {
        return Math.min(Math.max(value, min), max);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    // Lerp with delta held to 0..1.
    public static float method_37166(float start, float end, float delta) {
        return method_16439(method_15363(delta, 0.0F, 1.0F), start, end);
    }

    // A seed that mixes the three coordinates of a position.
    public static long method_15371(int x, int y, int z) {
        long h = x * 73856093L ^ y * 19349663L ^ z * 83492791L;
        h ^= h >>> 33;
        h *= 0xff51afd7ed558ccdL;
        h ^= h >>> 33;
        return h;
    }
}

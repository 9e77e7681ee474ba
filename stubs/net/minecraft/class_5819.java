// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.Random;

// Random: a seeded random number generator.
public class class_5819 {
    private final Random random;

    private class_5819(long seed) {
        this.random = new Random(seed);
    }

    public static class_5819 method_43047() {
        return new class_5819(new Random().nextLong());
    }

    public static class_5819 method_43049(long seed) {
        return new class_5819(seed);
    }

    public void method_43052(long seed) {
        this.random.setSeed(seed);
    }

    // 0 (inclusive) to bound (exclusive).
    public int method_43048(int bound) {
        return this.random.nextInt(bound);
    }

    // min to max, both inclusive.
    public int method_39332(int min, int max) {
        return min + this.random.nextInt(max - min + 1);
    }

    public long method_43055() {
        return this.random.nextLong();
    }

    public boolean method_43056() {
        return this.random.nextBoolean();
    }

    public float method_43057() {
        return this.random.nextFloat();
    }

    public double method_43058() {
        return this.random.nextDouble();
    }

    public double method_43059() {
        return this.random.nextGaussian();
    }

    // A value around mode, at most deviation away, more likely near mode.
    public double method_43385(double mode, double deviation) {
        return mode + deviation * (method_43058() - method_43058());
    }
}

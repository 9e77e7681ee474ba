// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// BlockPos: integer block coordinates. Equal coordinates mean equal positions, mutable or not.
public class class_2338 implements Comparable<class_2338> {
    protected int x;
    protected int y;
    protected int z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    // The block containing the given point.
    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    // Every position in the box between the two corners, x fastest, then z, then y.
    public static Iterable<class_2338> method_10094(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        // Minecraft steps x fastest, then y, then z, and hands out one mutable position moved in
        // place; this stub collects a new fixed position for each point, so they can be kept.
        List<class_2338> all = new ArrayList<>();
        for (int y = Math.min(minY, maxY); y <= Math.max(minY, maxY); y++) {
            for (int z = Math.min(minZ, maxZ); z <= Math.max(minZ, maxZ); z++) {
                for (int x = Math.min(minX, maxX); x <= Math.max(minX, maxX); x++) {
                    all.add(new class_2338(x, y, z));
                }
            }
        }
        return all;
    }

    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
        return method_10094(a.x, a.y, a.z, b.x, b.y, b.z);
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public class_2338 method_10084() {
        return method_10086(1);
    }

    public class_2338 method_10074() {
        return method_10087(1);
    }

    public class_2338 method_10086(int n) {
        return method_10069(0, n, 0);
    }

    public class_2338 method_10087(int n) {
        return method_10069(0, -n, 0);
    }

    public class_2338 method_10093(class_2350 direction) {
        return method_10069(direction.method_10148(), direction.method_10164(), direction.method_10165());
    }

    // Squared distance between the two block corners.
    public double method_10262(class_2338 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_2338 method_10062() {
        // Minecraft returns the same object for a fixed position and copies only a mutable one;
        // this stub always builds a new copy.
        return new class_2338(x, y, z);
    }

    public class_2339 method_25503() {
        return new class_2339(x, y, z);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public int compareTo(class_2338 o) {
        if (y != o.y) return Integer.compare(y, o.y);
        if (z != o.z) return Integer.compare(z, o.z);
        return Integer.compare(x, o.x);
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
    }

    // Mutable: a position that can be moved in place; method_10062 gives a fixed copy.
    public static class class_2339 extends class_2338 {
        public class_2339() {
            super(0, 0, 0);
        }

        public class_2339(int x, int y, int z) {
            super(x, y, z);
        }

        public class_2339 method_10103(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        public class_2339 method_10100(int dx, int dy, int dz) {
            return method_10103(x + dx, y + dy, z + dz);
        }
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

// BlockView: read access to block states, block entities and fluids by position.
public interface class_1922 {
    class_2680 method_8320(class_2338 pos);

    @Nullable
    class_2586 method_8321(class_2338 pos);

    default class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    // Follows the segment of the context block by block and reports where it first enters a block
    // shape, or a miss at the end point.
    default class_3965 method_17742(class_3959 context) {
        // A zero-length segment is still walked here. With dx, dy and dz all 0, the start block is
        // tested and, if the start lies in a box, it is reported as a hit at t = 0. Minecraft
        // returns a miss at once when start equals end.
        class_243 start = context.method_17750();
        class_243 end = context.method_17747();
        double dx = end.field_1352 - start.field_1352;
        double dy = end.field_1351 - start.field_1351;
        double dz = end.field_1350 - start.field_1350;
        int x = (int) Math.floor(start.field_1352);
        int y = (int) Math.floor(start.field_1351);
        int z = (int) Math.floor(start.field_1350);
        int stepX = (int) Math.signum(dx);
        int stepY = (int) Math.signum(dy);
        int stepZ = (int) Math.signum(dz);
        double tDeltaX = stepX == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dx);
        double tDeltaY = stepY == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dy);
        double tDeltaZ = stepZ == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dz);
        double tMaxX = stepX == 0 ? Double.MAX_VALUE : ((stepX > 0 ? x + 1 - start.field_1352 : start.field_1352 - x) * tDeltaX);
        double tMaxY = stepY == 0 ? Double.MAX_VALUE : ((stepY > 0 ? y + 1 - start.field_1351 : start.field_1351 - y) * tDeltaY);
        double tMaxZ = stepZ == 0 ? Double.MAX_VALUE : ((stepZ > 0 ? z + 1 - start.field_1350 : start.field_1350 - z) * tDeltaZ);
        while (true) {
            class_2338 pos = new class_2338(x, y, z);
            // Only the block shape from the context is tested. Minecraft also tests the fluid
            // shape the context gives for the block's fluid and keeps the nearer of the two hits.
            class_265 shape = context.method_17748(method_8320(pos), this, pos);
            double bestT = Double.MAX_VALUE;
            class_2350 bestSide = null;
            for (class_238 box : shape.method_1090()) {
                double[] entry = enterBox(start, dx, dy, dz,
                        x + box.field_1323, y + box.field_1322, z + box.field_1321,
                        x + box.field_1320, y + box.field_1325, z + box.field_1324);
                if (entry != null && entry[0] < bestT) {
                    bestT = entry[0];
                    int axis = (int) entry[1];
                    bestSide = axis == 0 ? (dx > 0 ? class_2350.field_11039 : class_2350.field_11034)
                            : axis == 1 ? (dy > 0 ? class_2350.field_11033 : class_2350.field_11036)
                            : (dz > 0 ? class_2350.field_11043 : class_2350.field_11035);
                }
            }
            if (bestSide != null) {
                class_243 hit = new class_243(start.field_1352 + dx * bestT, start.field_1351 + dy * bestT, start.field_1350 + dz * bestT);
                return new class_3965(hit, bestSide, pos, bestT == 0.0);
            }
            double next = Math.min(tMaxX, Math.min(tMaxY, tMaxZ));
            if (next > 1.0) {
                break;
            }
            if (next == tMaxX) {
                x += stepX;
                tMaxX += tDeltaX;
            } else if (next == tMaxY) {
                y += stepY;
                tMaxY += tDeltaY;
            } else {
                z += stepZ;
                tMaxZ += tDeltaZ;
            }
        }
        class_2350 facing;
        double ax = Math.abs(dx);
        double ay = Math.abs(dy);
        double az = Math.abs(dz);
        if (ax >= ay && ax >= az) {
            facing = dx > 0 ? class_2350.field_11034 : class_2350.field_11039;
        } else if (ay >= az) {
            facing = dy > 0 ? class_2350.field_11036 : class_2350.field_11033;
        } else {
            facing = dz > 0 ? class_2350.field_11035 : class_2350.field_11043;
        }
        return class_3965.method_17778(end, facing, class_2338.method_49637(end.field_1352, end.field_1351, end.field_1350));
    }

    // Where on [0, 1] the segment start + t * d first enters the box, and along which axis
    // (0 x, 1 y, 2 z); null when it never does. A start inside the box enters at 0.
    private static double[] enterBox(class_243 start, double dx, double dy, double dz,
                                     double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        double tMin = 0.0;
        double tMax = 1.0;
        int axis = 0;
        double[] origin = {start.field_1352, start.field_1351, start.field_1350};
        double[] dir = {dx, dy, dz};
        double[] min = {minX, minY, minZ};
        double[] max = {maxX, maxY, maxZ};
        for (int i = 0; i < 3; i++) {
            if (dir[i] == 0.0) {
                if (origin[i] < min[i] || origin[i] > max[i]) {
                    return null;
                }
                continue;
            }
            double t1 = (min[i] - origin[i]) / dir[i];
            double t2 = (max[i] - origin[i]) / dir[i];
            double near = Math.min(t1, t2);
            double far = Math.max(t1, t2);
            if (near > tMin) {
                tMin = near;
                axis = i;
            }
            tMax = Math.min(tMax, far);
            if (tMin > tMax) {
                return null;
            }
        }
        return new double[]{tMin, axis};
    }
}

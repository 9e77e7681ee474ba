// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

// ProjectileUtil.
public final class class_1675 {
    private class_1675() {
    }

    // The entity in box (other than except, passing predicate) whose box, grown by 0.3, the
    // segment from min to max enters first; null when the segment meets none.
    @Nullable
    public static class_3966 method_18077(class_1937 world, class_1297 except, class_243 min, class_243 max, class_238 box, Predicate<class_1297> predicate) {
        class_3966 best = null;
        double bestDistance = Double.MAX_VALUE;
        for (class_1297 entity : world.method_8333(except, box, predicate)) {
            class_243 hit = intersect(entity.method_5829().method_1014(0.3), min, max);
            if (hit != null) {
                double distance = min.method_1025(hit);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new class_3966(entity, hit);
                }
            }
        }
        return best;
    }

    // Where the segment from a to b first enters box (a itself when it starts inside).
    @Nullable
    static class_243 intersect(class_238 box, class_243 a, class_243 b) {
        double[] lo = {box.field_1323, box.field_1322, box.field_1321};
        double[] hi = {box.field_1320, box.field_1325, box.field_1324};
        double[] from = {a.field_1352, a.field_1351, a.field_1350};
        double[] delta = {b.field_1352 - a.field_1352, b.field_1351 - a.field_1351, b.field_1350 - a.field_1350};
        double enter = 0.0;
        double exit = 1.0;
        for (int axis = 0; axis < 3; axis++) {
            if (Math.abs(delta[axis]) < 1.0E-9) {
                if (from[axis] < lo[axis] || from[axis] > hi[axis]) {
                    return null;
                }
                continue;
            }
            double t1 = (lo[axis] - from[axis]) / delta[axis];
            double t2 = (hi[axis] - from[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
            if (enter > exit) {
                return null;
            }
        }
        return a.method_35590(b, enter);
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;

import org.jetbrains.annotations.Nullable;

// EntityNavigation: keeps the path a mob follows and steers its move control along it each tick.
// There is no path finding: a path runs straight from the mob's block to the target block and
// reaches the target when the mob can stand there.
public class class_1408 {
    protected final class_1308 entity;
    @Nullable
    private class_11 currentPath;
    private double speed;

    public class_1408(class_1308 entity) {
        this.entity = entity;
    }

    @Nullable
    public class_11 method_6352(double x, double y, double z, int distance) {
        return this.findPathTo(class_2338.method_49637(x, y, z));
    }

    @Nullable
    public class_11 method_6349(class_1297 target, int distance) {
        return this.findPathTo(target.method_24515());
    }

    // A request for the target of the path being walked carries on along that path.
    private class_11 findPathTo(class_2338 target) {
        if (!this.method_6357() && this.currentPath.getTarget().equals(target)) {
            return this.currentPath;
        }
        return this.newPath(target);
    }

    private class_11 newPath(class_2338 target) {
        class_1937 world = this.entity.method_37908();
        class_2338 start = this.entity.method_24515();
        boolean standable = world.method_8320(target).method_26220(world, target).method_1110();
        return new class_11(List.of(
                new class_9(start.method_10263(), start.method_10264(), start.method_10260()),
                new class_9(target.method_10263(), target.method_10264(), target.method_10260())), target, standable);
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        return this.method_6334(this.method_6352(x, y, z, 1), speed);
    }

    public boolean method_6335(class_1297 target, double speed) {
        return this.method_6334(this.method_6349(target, 1), speed);
    }

    public boolean method_6334(@Nullable class_11 path, double speed) {
        if (path == null) {
            this.currentPath = null;
            return false;
        }
        this.currentPath = path;
        this.speed = speed;
        return true;
    }

    // Builds the current path again from the mob's present block.
    public void method_6356() {
        if (this.currentPath != null) {
            this.currentPath = this.newPath(this.currentPath.getTarget());
        }
    }

    public void method_6340() {
        this.currentPath = null;
    }

    public boolean method_6357() {
        return this.currentPath == null || this.currentPath.isFinished();
    }

    public boolean method_23966() {
        return !this.method_6357();
    }

    // Skips nodes the mob already stands at and sends it toward the next one.
    public void tick() {
        while (!this.method_6357()) {
            class_9 node = this.currentPath.currentNode();
            double dx = node.x + 0.5 - this.entity.method_23317();
            double dz = node.z + 0.5 - this.entity.method_23321();
            if (dx * dx + dz * dz > 0.25) {
                this.entity.method_5962().method_6239(node.x + 0.5, node.y, node.z + 0.5, this.speed);
                return;
            }
            this.currentPath.next();
        }
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// LookControl: turns a mob's head (and pitch) toward a point, by at most the given degrees per
// tick.
public class class_1333 {
    protected final class_1308 entity;
    private double x;
    private double y;
    private double z;
    private float maxYawChange;
    private float maxPitchChange;
    private boolean active;

    public class_1333(class_1308 entity) {
        this.entity = entity;
    }

    public void method_6226(class_1297 target, float maxYawChange, float maxPitchChange) {
        this.method_6230(target.method_23317(), target.method_23320(), target.method_23321(), maxYawChange, maxPitchChange);
    }

    public void method_6230(double x, double y, double z, float maxYawChange, float maxPitchChange) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.maxYawChange = maxYawChange;
        this.maxPitchChange = maxPitchChange;
        this.active = true;
    }

    public void tick() {
        if (!this.active) {
            return;
        }
        // In this stub an idle look control leaves the head where it is, unlike Minecraft, which
        // turns the head back toward the body's yaw.
        this.active = false;
        double dx = this.x - this.entity.method_23317();
        double dy = this.y - this.entity.method_23320();
        double dz = this.z - this.entity.method_23321();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        if (horizontal < 1.0E-5 && Math.abs(dy) < 1.0E-5) {
            return;
        }
        float yaw = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
        float pitch = (float) -(Math.atan2(dy, horizontal) * (180.0 / Math.PI));
        this.entity.method_5847(step(this.entity.field_6241, yaw, this.maxYawChange));
        this.entity.method_36457(step(this.entity.method_36455(), pitch, this.maxPitchChange));
    }

    private static float step(float from, float to, float max) {
        float delta = to - from;
        while (delta < -180.0F) {
            delta += 360.0F;
        }
        while (delta >= 180.0F) {
            delta -= 360.0F;
        }
        return from + Math.max(-max, Math.min(max, delta));
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// MoveControl: turns a mob toward a point and gives it horizontal velocity for one tick; the
// speed is the given multiplier times the mob's movement speed attribute.
public class class_1335 {
    protected final class_1308 entity;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double speed;
    private boolean moving;

    public class_1335(class_1308 entity) {
        this.entity = entity;
    }

    public void method_6239(double x, double y, double z, double speed) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speed = speed;
        this.moving = true;
    }

    public void tick() {
        if (!this.moving) {
            return;
        }
        this.moving = false;
        double dx = this.targetX - this.entity.method_23317();
        double dz = this.targetZ - this.entity.method_23321();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance < 1.0E-4) {
            return;
        }
        float yaw = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
        this.entity.method_36456(yaw);
        this.entity.method_5636(yaw);
        double perTick = Math.min(distance, this.speed * this.entity.method_45325(class_5134.field_23719));
        class_243 velocity = this.entity.method_18798();
        this.entity.method_18800(dx / distance * perTick, velocity.field_1351, dz / distance * perTick);
    }
}

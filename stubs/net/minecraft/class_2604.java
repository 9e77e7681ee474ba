// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.UUID;

// EntitySpawnS2CPacket: what a client needs to create an entity the server spawned.
public class class_2604 {
    private final UUID uuid;
    private final double x;
    private final double y;
    private final double z;
    private final float yaw;
    private final float pitch;
    private final class_243 velocity;

    /**
     * Keeps no entity id, entity type, head yaw or extra data, unlike Minecraft's packet, which
     * carries all four.
     */
    public class_2604(class_1297 entity) {
        this.uuid = entity.method_5667();
        this.x = entity.method_23317();
        this.y = entity.method_23318();
        this.z = entity.method_23321();
        this.yaw = entity.method_36454();
        this.pitch = entity.method_36455();
        this.velocity = entity.method_18798();
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public float getYaw() {
        return this.yaw;
    }

    public float getPitch() {
        return this.pitch;
    }

    public class_243 getVelocity() {
        return this.velocity;
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

// ProjectileEntity: an entity with an owner that reports what it runs into.
public abstract class class_1676 extends class_1297 {
    @Nullable
    private UUID ownerUuid;
    @Nullable
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    public void method_7432(@Nullable class_1297 owner) {
        this.owner = owner;
        this.ownerUuid = owner == null ? null : owner.method_5667();
    }

    @Nullable
    public class_1297 method_24921() {
        if (this.owner == null && this.ownerUuid != null) {
            // The owner is only found within 256 blocks of the projectile here, unlike Minecraft,
            // which looks it up by UUID across the whole server world.
            for (class_1297 entity : this.method_37908().method_8333(this, this.method_5829().method_1014(256.0), e -> this.ownerUuid.equals(e.method_5667()))) {
                this.owner = entity;
            }
        }
        return this.owner;
    }

    // Sends the projectile along (x, y, z) at speed power, spread by a random offset scaled by
    // divergence.
    public void method_7485(double x, double y, double z, float power, float divergence) {
        class_243 direction = new class_243(x, y, z).method_1029().method_1031(
                this.field_5974.method_43059() * 0.0075 * divergence,
                this.field_5974.method_43059() * 0.0075 * divergence,
                this.field_5974.method_43059() * 0.0075 * divergence);
        class_243 velocity = direction.method_1021(power);
        this.method_18799(velocity);
        double horizontal = Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350);
        this.method_36456((float) (Math.atan2(velocity.field_1352, velocity.field_1350) * (180.0 / Math.PI)));
        this.method_36457((float) (Math.atan2(velocity.field_1351, horizontal) * (180.0 / Math.PI)));
        this.field_5982 = this.method_36454();
        this.field_6004 = this.method_36455();
    }

    // Sends the projectile the way the shooter looks (pitch and yaw in degrees, roll raising it),
    // adding the shooter's own velocity.
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        float radians = (float) (Math.PI / 180.0);
        double x = -Math.sin(yaw * radians) * Math.cos(pitch * radians);
        double y = -Math.sin((pitch + roll) * radians);
        double z = Math.cos(yaw * radians) * Math.cos(pitch * radians);
        this.method_7485(x, y, z, speed, divergence);
        class_243 shooterVelocity = shooter.method_18798();
        this.method_18799(this.method_18798().method_1031(shooterVelocity.field_1352, shooter.method_24828() ? 0.0 : shooterVelocity.field_1351, shooterVelocity.field_1350));
    }

    // Places the projectile at the shooter's eyes, slightly lowered.
    protected void startAt(class_1309 shooter) {
        this.method_5814(shooter.method_23317(), shooter.method_23320() - 0.1, shooter.method_23321());
        this.method_7432(shooter);
    }

    // What moving from the current position by the velocity runs into first: a living entity
    // other than the owner (during the first 5 ticks), else a block face; null for nothing.
    @Nullable
    protected class_239 findHit() {
        class_243 from = this.method_19538();
        class_243 to = from.method_1019(this.method_18798());
        class_3965 blockHit = this.method_37908().method_17742(new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
        if (blockHit.method_17783() != class_239.class_240.field_1333) {
            to = blockHit.method_17784();
        }
        class_238 area = this.method_5829().method_1009(Math.abs(this.method_18798().field_1352), Math.abs(this.method_18798().field_1351), Math.abs(this.method_18798().field_1350)).method_1014(1.0);
        class_3966 entityHit = class_1675.method_18077(this.method_37908(), this, from, to, area, this::canHit);
        if (entityHit != null) {
            return entityHit;
        }
        return blockHit.method_17783() == class_239.class_240.field_1333 ? null : blockHit;
    }

    /**
     * Only living entities can be hit here, and the owner only after 5 ticks, unlike Minecraft,
     * which lets projectiles hit other entities such as boats and spares the owner until the
     * projectile has left its box.
     */
    private boolean canHit(class_1297 entity) {
        if (!entity.method_5805() || !(entity instanceof class_1309)) {
            return false;
        }
        return entity != this.method_24921() || this.field_6012 >= 5;
    }

    protected void method_7488(class_239 hitResult) {
        if (hitResult.method_17783() == class_239.class_240.field_1331) {
            this.method_7454((class_3966) hitResult);
        } else if (hitResult.method_17783() == class_239.class_240.field_1332) {
            this.method_24920((class_3965) hitResult);
        }
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    protected void method_24920(class_3965 blockHitResult) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        if (this.ownerUuid != null) {
            nbt.method_25927("Owner", this.ownerUuid);
        }
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        if (nbt.method_25928("Owner")) {
            this.ownerUuid = nbt.method_25926("Owner");
            this.owner = null;
        }
    }
}

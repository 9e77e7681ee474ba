// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

// PersistentProjectileEntity: an arrow-like projectile. It flies under gravity, damages the
// first living entity it meets by its speed times its damage (2 unless set, rounded up) and is used up, or sticks in
// the first block it meets (field_7588) where a player may pick it up.
public abstract class class_1665 extends class_1676 {
    public boolean field_7588;
    public class_1666 field_7572 = class_1666.DISALLOWED;
    private class_1799 stack;
    private double damage = 2.0;
    @Nullable
    private class_1799 weapon;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
        this.stack = this.method_57314();
    }

    protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world,
                         class_1799 stack, @Nullable class_1799 shotFrom) {
        this(type, world);
        this.stack = stack.method_7972();
        this.weapon = shotFrom == null ? null : shotFrom.method_7972();
        this.method_5814(x, y, z);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world,
                         class_1799 stack, @Nullable class_1799 shotFrom) {
        this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world, stack, shotFrom);
        this.method_7432(owner);
        if (owner instanceof class_1657) {
            this.field_7572 = class_1666.field_7593;
        }
    }

    protected abstract class_1799 method_57314();

    protected class_1799 method_7445() {
        return this.stack.method_7972();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_31481()) {
            return;
        }
        // A stuck arrow stays in place for good here, unlike Minecraft, which removes it after
        // 1200 ticks in the ground and lets it fall again when its block is gone.
        if (this.field_7588) {
            this.tryPickup();
            return;
        }
        class_239 hit = this.findHit();
        if (hit != null) {
            this.method_7488(hit);
            if (this.field_7588 || this.method_31481()) {
                return;
            }
        }
        class_243 velocity = this.method_18798();
        this.method_5814(this.method_23317() + velocity.field_1352, this.method_23318() + velocity.field_1351, this.method_23321() + velocity.field_1350);
        // Drag is 0.99 even in water here, unlike Minecraft, which slows arrows much more in
        // water.
        velocity = velocity.method_1021(0.99);
        if (!this.hasNoGravity()) {
            velocity = velocity.method_1031(0.0, -0.05, 0.0);
        }
        this.method_18799(velocity);
    }

    public void method_7438(double damage) {
        this.damage = damage;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 target = entityHitResult.method_17782();
        // No critical bonus is added here, unlike Minecraft, where a critical arrow adds a random
        // extra amount to this damage.
        int damage = (int) Math.ceil(this.method_18798().method_1033() * this.damage);
        if (target.method_5643(this.method_48923().method_48803(this, this.method_24921()), (float) damage)) {
            this.method_31472();
        } else {
            this.method_18799(this.method_18798().method_1021(-0.1));
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        class_243 pos = blockHitResult.method_17784();
        this.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
        this.method_18799(class_243.field_1353);
        this.field_7588 = true;
    }

    // A player touching an arrow that allows pickup gets its item.
    private void tryPickup() {
        if (this.method_37908().field_9236 || this.field_7572 != class_1666.field_7593) {
            return;
        }
        for (class_1657 player : this.method_37908().method_8390(class_1657.class, this.method_5829().method_1014(1.0), class_1297::method_5805)) {
            if (player.method_31548().method_7394(this.method_7445())) {
                this.method_31472();
                return;
            }
        }
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("inGround", this.field_7588);
        nbt.method_10569("pickup", this.field_7572.ordinal());
        nbt.method_10566("damage", class_2489.method_23241(this.damage));
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.field_7588 = nbt.method_10577("inGround");
        if (nbt.method_10545("damage")) {
            this.damage = ((class_2514) nbt.method_10580("damage")).numberValue().doubleValue();
        }
        this.field_7572 = class_1666.values()[nbt.method_10550("pickup") % class_1666.values().length];
    }

    // PickupPermission.
    public enum class_1666 {
        DISALLOWED,
        field_7593;
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// ThrownItemEntity: a thrown item. It flies, slowed by drag and pulled by method_7490 each
// tick, and reports the first entity or block it meets through method_7488.
public abstract class class_3857 extends class_1676 {
    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    protected class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world) {
        this(type, world);
        this.method_5814(x, y, z);
    }

    protected class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        this(type, world);
        this.startAt(owner);
    }

    private class_1799 stack;

    protected abstract class_1792 method_16942();

    public void method_16940(class_1799 stack) {
        this.stack = stack.method_7972();
    }

    // The thrown stack: the one set, otherwise one of the default item.
    public class_1799 method_7495() {
        return this.stack != null ? this.stack : new class_1799(this.method_16942());
    }

    protected double method_7490() {
        return 0.03;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_31481()) {
            return;
        }
        class_239 hit = this.findHit();
        if (hit != null) {
            this.method_7488(hit);
            if (this.method_31481()) {
                return;
            }
        }
        class_243 velocity = this.method_18798();
        this.method_5814(this.method_23317() + velocity.field_1352, this.method_23318() + velocity.field_1351, this.method_23321() + velocity.field_1350);
        velocity = velocity.method_1021(0.99);
        if (!this.hasNoGravity()) {
            velocity = velocity.method_1031(0.0, -this.method_7490(), 0.0);
        }
        this.method_18799(velocity);
    }
}

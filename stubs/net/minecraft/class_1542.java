// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// ItemEntity: a dropped item stack. It falls, slides to a stop, can be picked up by a player
// once its pickup delay has run out, and despawns after 6000 ticks.
public class class_1542 extends class_1297 {
    private static final class_1299<class_1542> TYPE = class_2378.method_10230(class_7923.field_41177,
            class_2960.method_60655("minecraft", "item"),
            class_1299.class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("item"));
    private static final int DESPAWN_AGE = 6000;

    private class_1799 stack = class_1799.field_8037;
    private int pickupDelay;
    private int itemAge;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(TYPE, world);
        this.method_5814(x, y, z);
        this.method_18800(this.field_5974.method_43058() * 0.2 - 0.1, 0.2, this.field_5974.method_43058() * 0.2 - 0.1);
        this.stack = stack;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    public class_1799 method_6983() {
        return this.stack;
    }

    public void method_6979(class_1799 stack) {
        this.stack = stack;
    }

    public void method_6982(int pickupDelay) {
        this.pickupDelay = pickupDelay;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.stack.method_7960()) {
            this.method_31472();
            return;
        }
        if (this.pickupDelay > 0) {
            this.pickupDelay--;
        }
        class_243 velocity = this.method_18798();
        if (!this.hasNoGravity()) {
            velocity = velocity.method_1031(0.0, -0.04, 0.0);
        }
        this.method_18799(velocity);
        this.method_5784(class_1313.field_6308, velocity);
        // On the ground, friction here is a fixed 0.588 whatever the block, unlike Minecraft,
        // which uses the block's slipperiness times 0.98, so items slide further on ice.
        double friction = this.method_24828() ? 0.588 : 0.98;
        velocity = this.method_18798();
        this.method_18800(velocity.field_1352 * friction, velocity.field_1351 * 0.98, velocity.field_1350 * friction);
        // Nearby item entities holding the same item are never merged here, unlike Minecraft,
        // which combines them into one stack.
        if (!this.method_37908().field_9236) {
            if (++this.itemAge >= DESPAWN_AGE) {
                this.method_31472();
                return;
            }
            if (this.pickupDelay == 0) {
                for (class_1657 player : this.method_37908().method_8390(class_1657.class, this.method_5829().method_1014(1.0), class_1297::method_5805)) {
                    player.method_31548().method_7394(this.stack);
                    if (this.stack.method_7960()) {
                        this.method_31472();
                        return;
                    }
                }
            }
        }
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        // Age and pickup delay are written as ints here; Minecraft stores them as shorts.
        nbt.method_10569("Age", this.itemAge);
        nbt.method_10569("PickupDelay", this.pickupDelay);
        if (!this.stack.method_7960()) {
            nbt.method_10566("Item", this.stack.method_57358(this.method_56673()));
        }
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        this.itemAge = nbt.method_10550("Age");
        this.pickupDelay = nbt.method_10550("PickupDelay");
        if (nbt.method_10545("Item")) {
            this.stack = class_1799.method_57360(this.method_56673(), nbt.method_10562("Item")).orElse(class_1799.field_8037);
        }
    }
}

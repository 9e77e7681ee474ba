// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// FallingBlockEntity: a block state that falls and becomes a block where it lands.
public class class_1540 extends class_1297 {
    private static final class_1299<class_1540> TYPE = class_2378.method_10230(class_7923.field_41177,
            class_2960.method_60655("minecraft", "falling_block"),
            class_1299.class_1300.<class_1540>method_5903(class_1540::new, class_1311.field_17715).method_17687(0.98F, 0.98F).method_5905("falling_block"));

    private class_2680 blockState = class_2246.field_10124.method_9564();

    public class_1540(class_1299<? extends class_1540> type, class_1937 world) {
        super(type, world);
    }

    public class_1540(class_1937 world, double x, double y, double z, class_2680 blockState) {
        this(TYPE, world);
        this.method_5814(x, y, z);
        this.blockState = blockState;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_243 velocity = this.method_18798().method_1031(0.0, -0.04, 0.0);
        this.method_18799(velocity);
        this.method_5784(class_1313.field_6308, velocity);
        this.method_18799(this.method_18798().method_1021(0.98));
        if (this.method_24828() && !this.method_37908().field_9236) {
            this.method_37908().method_8652(this.method_24515(), this.blockState, 3);
            this.method_31472();
        }
    }

    /**
     * Nothing is written or read here, unlike Minecraft, which keeps the falling block's state in
     * the entity's NBT.
     */
    @Override
    protected void method_5652(class_2487 nbt) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }
}

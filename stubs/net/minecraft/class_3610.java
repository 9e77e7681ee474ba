// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// FluidState: the fluid in a block space; the stand-in only has still (source) states.
public class class_3610 {
    private final class_3611 fluid;
    private final boolean falling;

    public class_3610(class_3611 fluid, boolean falling) {
        this.fluid = fluid;
        this.falling = falling;
    }

    public class_3611 method_15772() {
        return fluid;
    }

    public boolean method_15769() {
        return fluid == class_3612.field_15906;
    }

    public boolean method_39360(class_3611 other) {
        return fluid == other;
    }

    public boolean method_15771() {
        return !method_15769();
    }

    // The block a space holding only this fluid is: water for water, air when empty.
    public class_2680 method_15759() {
        return fluid == class_3612.field_15910 ? class_2246.field_10382.method_9564() : class_2246.field_10124.method_9564();
    }

    @Override
    public String toString() {
        return "FluidState{" + (fluid == class_3612.field_15910 ? "water" : "empty") + (falling ? ", falling" : "") + "}";
    }
}

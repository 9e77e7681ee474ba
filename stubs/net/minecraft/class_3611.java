// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Fluid: a kind of fluid with its tick rate; its still state is what a full source block holds.
public class class_3611 {
    private final int tickRate;
    private final class_3610 stillState;
    private final class_3610 fallingState;

    public class_3611(int tickRate) {
        this.tickRate = tickRate;
        this.stillState = new class_3610(this, false);
        this.fallingState = new class_3610(this, true);
    }

    public class_3610 method_15785() {
        return stillState;
    }

    // The still state, marked as falling or not.
    public class_3610 method_15729(boolean falling) {
        return falling ? fallingState : stillState;
    }

    // Ticks between two updates of this fluid.
    public int method_15789(class_4538 world) {
        return tickRate;
    }
}

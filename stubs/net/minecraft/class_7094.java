// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// AnimationState: whether a client-side animation runs and the age at which it started.
public class class_7094 {
    private static final long STOPPED = Long.MAX_VALUE;

    private long startAge = STOPPED;
    private long timeRunning;

    public void method_41322(int age) {
        if (!this.method_41327()) {
            this.method_41324(age);
        }
    }

    public void method_41324(int age) {
        this.startAge = age;
    }

    public void method_41325() {
        this.startAge = STOPPED;
    }

    public boolean method_41327() {
        return this.startAge != STOPPED;
    }

    // update: the running time follows the animation progress (ticks) since the start, at the speed
    public void method_43686(float animationProgress, float speedMultiplier) {
        this.timeRunning = this.method_41327() ? (long) ((animationProgress - this.startAge) * 50.0F * speedMultiplier) : 0L;
    }

    // getTimeRunning, in milliseconds
    public long method_43687() {
        return this.timeRunning;
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// WalkTarget: where a mob should walk, how fast, and how close counts as arrived.
public class class_4142 {
    private final class_4099 lookTarget;
    private final float speed;
    private final int completionRange;

    public class_4142(class_2338 pos, float speed, int completionRange) {
        this.lookTarget = new class_4099(pos);
        this.speed = speed;
        this.completionRange = completionRange;
    }
}

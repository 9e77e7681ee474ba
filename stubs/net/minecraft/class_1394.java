// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// WanderAroundFarGoal: wandering that picks spots up to 15 blocks away.
public class class_1394 extends class_1379 {
    public class_1394(class_1314 mob, double speed) {
        super(mob, speed);
    }

    @Override
    protected int range() {
        return 15;
    }
}

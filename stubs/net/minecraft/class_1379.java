// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.EnumSet;

// WanderAroundGoal: about once every `chance` ticks, walks to a random spot up to 10 blocks
// away.
public class class_1379 extends class_1352 {
    protected final class_1314 mob;
    protected final double speed;
    private final int chance;
    private double targetX;
    private double targetY;
    private double targetZ;

    public class_1379(class_1314 mob, double speed) {
        this(mob, speed, 120);
    }

    public class_1379(class_1314 mob, double speed, int chance) {
        this.mob = mob;
        this.speed = speed;
        this.chance = chance;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    protected int range() {
        return 10;
    }

    @Override
    public boolean method_6264() {
        if (this.mob.method_59922().method_43048(this.chance) != 0) {
            return false;
        }
        int range = this.range();
        class_5819 random = this.mob.method_59922();
        // The spot keeps the mob's own Y and is not checked for reachability, unlike Minecraft,
        // which searches for one that also varies in height.
        this.targetX = this.mob.method_23317() + random.method_43048(2 * range + 1) - range;
        this.targetY = this.mob.method_23318();
        this.targetZ = this.mob.method_23321() + random.method_43048(2 * range + 1) - range;
        return true;
    }

    @Override
    public boolean method_6266() {
        return !this.mob.method_5942().method_6357();
    }

    @Override
    public void method_6269() {
        this.mob.method_5942().method_6337(this.targetX, this.targetY, this.targetZ, this.speed);
    }

    @Override
    public void method_6270() {
        this.mob.method_5942().method_6340();
    }
}

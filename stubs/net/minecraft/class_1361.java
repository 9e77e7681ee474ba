// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

import org.jetbrains.annotations.Nullable;

// LookAtEntityGoal: now and then, looks at the nearest entity of a type within range for 2 to 4
// seconds.
public class class_1361 extends class_1352 {
    protected final class_1308 mob;
    private final Class<? extends class_1309> targetType;
    private final float range;
    @Nullable
    private class_1309 target;
    private int lookTime;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this.mob = mob;
        this.targetType = targetType;
        this.range = range;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (this.mob.method_59922().method_43057() >= 0.02F) {
            return false;
        }
        // The search box here grows by the range upward and downward too, unlike Minecraft's
        // version of this goal, which grows it by only 3 blocks vertically.
        this.target = this.mob.method_37908().method_8390(this.targetType, this.mob.method_5829().method_1014(this.range),
                        e -> e != this.mob && e.method_5805()).stream()
                .min(Comparator.comparingDouble(e -> e.method_5858(this.mob)))
                .orElse(null);
        return this.target != null;
    }

    @Override
    public boolean method_6266() {
        return this.target != null && this.target.method_5805() && this.lookTime > 0
                && this.mob.method_5858(this.target) <= (double) (this.range * this.range);
    }

    @Override
    public void method_6269() {
        this.lookTime = 40 + this.mob.method_59922().method_43048(40);
    }

    @Override
    public void method_6270() {
        this.target = null;
    }

    @Override
    public void method_6268() {
        if (this.target != null) {
            this.mob.method_5988().method_6230(this.target.method_23317(), this.target.method_23320(), this.target.method_23321(), 10.0F, 40.0F);
        }
        this.lookTime--;
    }
}

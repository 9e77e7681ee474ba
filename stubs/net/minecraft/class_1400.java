// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

import org.jetbrains.annotations.Nullable;

// ActiveTargetGoal: about every 10 ticks, targets the nearest entity of a type within the mob's
// follow range that it may target (and, if asked, can see); keeps it while it stays in range.
public class class_1400<T extends class_1309> extends class_1352 {
    protected final class_1308 mob;
    private final Class<T> targetClass;
    private final boolean checkVisibility;
    @Nullable
    private class_1309 target;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.checkVisibility = checkVisibility;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    private double followRange() {
        class_1324 range = this.mob.method_5996(class_5134.field_23717);
        return range == null ? 16.0 : range.getValue();
    }

    private boolean canTarget(class_1309 candidate) {
        return candidate != this.mob && this.mob.method_18395(candidate)
                && (!this.checkVisibility || this.mob.method_5985().method_6369(candidate));
    }

    @Override
    public boolean method_6264() {
        if (this.mob.method_59922().method_43048(10) != 0) {
            return false;
        }
        // The box here grows by the follow range vertically too and candidates are not checked
        // against the range itself; Minecraft grows it by 4 blocks vertically and keeps only those
        // in range.
        this.target = this.mob.method_37908().method_8390(this.targetClass, this.mob.method_5829().method_1014(this.followRange()), this::canTarget).stream()
                .min(Comparator.comparingDouble(e -> e.method_5858(this.mob)))
                .orElse(null);
        return this.target != null;
    }

    @Override
    public boolean method_6266() {
        class_1309 current = this.mob.method_5968();
        // Sight is not checked while the goal runs in this stub; with checkVisibility, Minecraft
        // drops a target it has not seen for a while.
        if (current == null || !current.method_5805() || !this.mob.method_18395(current)) {
            return false;
        }
        double range = this.followRange();
        return this.mob.method_5858(current) <= range * range;
    }

    @Override
    public void method_6269() {
        this.mob.method_5980(this.target);
    }

    @Override
    public void method_6270() {
        this.mob.method_5980(null);
        this.target = null;
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.EnumSet;

// RevengeGoal: targets whoever last hurt the mob, unless it is of one of the excluded types.
public class class_1399 extends class_1352 {
    private final class_1314 mob;
    private final Class<?>[] noRevengeTypes;
    private class_1309 handledAttacker;

    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
        this.mob = mob;
        this.noRevengeTypes = noRevengeTypes;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = this.mob.method_6065();
        // A later hit from the same attacker does not restart this goal in this stub; Minecraft
        // compares the time of the last hit instead, so it does.
        if (attacker == null || attacker == this.handledAttacker || !attacker.method_5805()) {
            return false;
        }
        for (Class<?> type : this.noRevengeTypes) {
            if (type.isInstance(attacker)) {
                return false;
            }
        }
        return this.mob.method_18395(attacker);
    }

    @Override
    public boolean method_6266() {
        class_1309 target = this.mob.method_5968();
        return target != null && target == this.handledAttacker && target.method_5805();
    }

    @Override
    public void method_6269() {
        this.handledAttacker = this.mob.method_6065();
        this.mob.method_5980(this.handledAttacker);
    }
}

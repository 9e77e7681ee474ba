// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.EnumSet;

// MeleeAttackGoal: walks to the target and hits it when within reach, at most once a second.
public class class_1366 extends class_1352 {
    protected final class_1314 mob;
    private final double speed;
    private final boolean pauseWhenMobIdle;
    private int cooldown;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
        this.pauseWhenMobIdle = pauseWhenMobIdle;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // Minecraft's version also waits 20 ticks between start checks and starts only if a path
        // to the target is found or it is already in reach; this stub needs just a living target.
        class_1309 target = this.mob.method_5968();
        return target != null && target.method_5805();
    }

    // Without pauseWhenMobIdle the goal ends once the mob has nowhere left to walk.
    @Override
    public boolean method_6266() {
        class_1309 target = this.mob.method_5968();
        if (target == null || !target.method_5805()) {
            return false;
        }
        return this.pauseWhenMobIdle || !this.mob.method_5942().method_6357();
    }

    @Override
    public void method_6269() {
        this.mob.method_5942().method_6335(this.mob.method_5968(), this.speed);
        this.mob.method_19540(true);
        this.cooldown = 0;
    }

    @Override
    public void method_6270() {
        this.mob.method_5942().method_6340();
        this.mob.method_19540(false);
    }

    @Override
    public void method_6268() {
        class_1309 target = this.mob.method_5968();
        if (target == null) {
            return;
        }
        this.mob.method_5988().method_6226(target, 30.0F, 30.0F);
        if (this.mob.field_6012 % 4 == 0) {
            this.mob.method_5942().method_6335(target, this.speed);
        }
        this.cooldown = Math.max(this.cooldown - 1, 0);
        double reach = this.mob.method_17681() * 2.0;
        if (this.cooldown == 0 && this.mob.method_5858(target) <= reach * reach + target.method_17681()) {
            this.cooldown = 20;
            // Unlike Minecraft, this stub swings no arm with the hit.
            this.mob.method_6121(target);
        }
    }
}

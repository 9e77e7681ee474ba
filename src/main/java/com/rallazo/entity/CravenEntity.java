/*
 * Drives a hostile ranged mob that keeps a middle distance from its target, fires charged
 * projectiles at it, and can break off to run to a nearby sleeping ScowlEntity. Server ticks count
 * down the cooldowns, set movement speed from whether a living target exists, and play notice or
 * laugh sounds when the target changes. Client ticks only pick an animation from the synced flags.
 * The three custom goals coordinate through the ALERTING and RUN_TO_SCOWL tracked flags: while
 * either is set, the ranged and distance goals refuse to run and method_7105 refuses to fire. An
 * item interaction sets the persisted Unnosed flag once per mob.
 */
package com.rallazo.entity;

import com.rallazo.Ancestral;
import com.rallazo.utils.AncestralSounds;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_11;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1324;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3489;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

public class CravenEntity extends class_1588 implements class_1603 {

    /**
     * Base speed values written to the field_23719 attribute: 0.2 with no living target, 0.4 with
     * one.
     */
    public static final double WALK_SPEED_BASE = 0.2;
    public static final double BATTLE_SPEED = 0.4;
    public static final double RUN_TO_SCOWL_SPEED_BASE = 0.3;

    /**
     * Multipliers passed to navigation on top of the attribute speed when closing in or backing
     * away.
     */
    public static final double APPROACH_SPEED = 1.1;
    public static final double RETREAT_SPEED = 1.05;

    /**
     * Distances in blocks; callers compare squared distances, so the kept band is 81 to 400 in
     * squared units.
     */
    public static final float DESIRED_RANGE_MIN = 9.0f;
    public static final float DESIRED_RANGE_MAX = 20.0f;
    public static final float MAX_ATTACK_RANGE = 24.0f;

    public final CravenAnim anim = new CravenAnim();

    /**
     * Tracked values sync to clients, which is how the client branch of method_5773 can choose
     * alert or run animations that only server-side goals set.
     */
    private static final class_2940<Boolean> ALERTING =
            class_2945.method_12791(CravenEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> RUN_TO_SCOWL =
            class_2945.method_12791(CravenEntity.class, class_2943.field_13323);
    /**
     * Also saved under the Unnosed NBT key so it survives reloads, while the other two flags start
     * false on every load.
     */
    private static final class_2940<Boolean> UNNOSED =
            class_2945.method_12791(CravenEntity.class, class_2943.field_13323);

    /**
     * All counts are in ticks; SCOWL_COOLDOWN_TICKS is 600 and follows a successful run to a scowl,
     * while SCOWL_RECHECK_TICKS is the 20-tick pause after any other ending of that goal.
     */
    public static final int FIRE_COOLDOWN_TICKS = 30;
    public static final int ALERT_TICKS = 10;
    public static final int SCOWL_COOLDOWN_TICKS = 20 * 30;
    public static final int SCOWL_RECHECK_TICKS = 20;
    /**
     * attackCooldown is decremented only on the server and gates method_7105; scowlCooldown is
     * public because the scowl goal reads and writes it.
     */
    private int attackCooldown = 0;
    public int scowlCooldown = 0;

    public CravenEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        this.field_6194 = 5;
    }

    /**
     * The speed given here is only the starting value, since updateSpeedByTargetStrict rewrites
     * the base on every server tick.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_47761, 1.0)
                .method_26868(class_5134.field_23719, WALK_SPEED_BASE)
                .method_26868(class_5134.field_23717, 32.0)
                .method_26868(class_5134.field_23721, 2.0);
    }

    /**
     * Registers a default of false for all three keys; the getters and setters below rely on them
     * being registered here.
     */
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(ALERTING, false);
        builder.method_56912(RUN_TO_SCOWL, false);
        builder.method_56912(UNNOSED, false);
    }

    @Override
    protected class_5321<class_52> method_5991() {
        return class_5321.method_29179(
                class_7924.field_50079,
                class_2960.method_60655("ancestral", "entities/craven")
        );
    }

    @Override
    public boolean method_5974(double distanceSquared) { return false; }

    @Override
    public boolean method_17326() { return true; }

    @Nullable
    @Override
    protected class_3414 method_5994() { return AncestralSounds.CRAVEN_IDLE; }

    @Override
    protected class_3414 method_6002() { return AncestralSounds.CRAVEN_DEATH; }

    @Override
    protected class_3414 method_6011(class_1282 source) { return AncestralSounds.CRAVEN_DAMAGE; }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("Unnosed", isUnnosed());
    }

    /**
     * A missing Unnosed key reads as false, so older saves load with the flag cleared.
     */
    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        setUnnosed(nbt.method_10577("Unnosed"));
    }

    /**
     * Only an item in the field_42612 tag used on a mob that is not yet Unnosed is handled here;
     * everything else falls through to the base behaviour.
     */
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (stack.method_31573(class_3489.field_42612) && !isUnnosed()) {
            // The flag change, the sound, the item damage of 1 and the achievement happen on the
            // server only; the client just returns the result.
            if (!this.method_37908().field_9236) {
                setUnnosed(true);
                this.method_5783(class_3417.field_14975, 1.0F, 1.0F);
                stack.method_7970(1, player, class_1309.method_56079(hand));

                if (player instanceof class_3222 serverPlayerEntity) {
                    class_3218 world = serverPlayerEntity.method_51469();
                    // The check keeps the achievement from being set twice by this player across
                    // different mobs.
                    if (!Ancestral.isAchive(world, serverPlayerEntity, "got_your_nose")) {
                        Ancestral.setAchive(world, serverPlayerEntity, "got_your_nose");
                    }
                }
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        }
        return super.method_5992(player, hand);
    }

    public boolean isUnnosed() {
        return this.field_6011.method_12789(UNNOSED);
    }

    public void setUnnosed(boolean unnosed) {
        this.field_6011.method_12778(UNNOSED, unnosed);
    }

    /**
     * Lower numbers win when goals share controls. The scowl goal at 1 claims three controls, so
     * while it runs the fireball goal (look control only) and the distance goal (move control
     * only) are blocked; those two share no control and run together.
     */
    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new AlertThenWakeScowlGoal(this));
        this.field_6201.method_6277(2, new FireballAttackGoal(this));
        this.field_6201.method_6277(3, new BoldKeepDistanceGoal(this));
        this.field_6201.method_6277(4, new class_1379(this, 1.0));
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(6, new class_1376(this));
        // Only players are selected as targets; every other goal reads that target through
        // method_5968.
        this.field_6185.method_6277(2, new class_1400(this, class_1657.class, true));
    }

    /**
     * Target seen on the previous server tick, compared with the current one to detect new and
     * lost targets.
     */
    @Nullable
    private class_1309 lastTarget = null;
    private int targetSoundCooldown = 0;

    @Override
    public void method_5773() {
        super.method_5773();

        // Cooldowns only count down while positive, so they rest at zero and never go negative.
        if (!this.method_37908().field_9236) {
            if (attackCooldown > 0) attackCooldown--;
            if (scowlCooldown > 0) scowlCooldown--;
            if (targetSoundCooldown > 0) targetSoundCooldown--;

            updateSpeedByTargetStrict();

            class_1309 current = this.method_5968();

            // A target counts as gone when it becomes null or stops satisfying method_5805.
            boolean lastAlive = lastTarget != null && lastTarget.method_5805();
            boolean currAlive = current != null && current.method_5805();

            // Notice plays when a living target appears or replaces another, then blocks both
            // sounds for 20 ticks. Example: if the target switches from one player to another
            // while the cooldown is 5, no sound plays, and since lastTarget is overwritten below,
            // the switch is not heard later.
            if (targetSoundCooldown == 0 && currAlive && (!lastAlive || lastTarget != current)) {
                this.method_5783(AncestralSounds.CRAVEN_NOTICE, 1.0F, 1.0F);
                targetSoundCooldown = 20;
            }

            // Needs the previous target alive and the current one missing or dead, so it can never
            // coincide with the notice case, which needs currAlive.
            if (targetSoundCooldown == 0 && lastAlive && !currAlive) {
                this.method_5783(AncestralSounds.CRAVEN_LAUGH, 1.0F, 1.0F);
                targetSoundCooldown = 20;
            }

            lastTarget = current;
        }

        // Client side only selects an animation keyed to field_6012; alert takes priority over
        // running, and running over walking.
        if (this.method_37908().field_9236) {
            int t = this.field_6012;

            // While method_5765 holds, idle is forced and the tracked flags are ignored.
            if (this.method_5765()) {
                anim.playIdle(t);
                return;
            }

            // Counts as moving when navigation still has work or the squared velocity exceeds
            // 0.0001, that is a speed above 0.01 per tick.
            boolean moving = !this.method_5942().method_6357()
                    || this.method_18798().method_37268() > 0.0001;

            if (isAlerting()) {
                anim.playAlert(t);
            } else if (isRunningToScowl()) {
                anim.playRun(t);
            } else if (moving) {
                anim.playWalk(t);
            } else {
                anim.playIdle(t);
            }
        }
    }

    public boolean isAlerting() {
        return this.field_6011.method_12789(ALERTING);
    }

    public void setAlerting(boolean alerting) {
        this.field_6011.method_12778(ALERTING, alerting);
    }

    public boolean isRunningToScowl() {
        return this.field_6011.method_12789(RUN_TO_SCOWL);
    }

    public void setRunningToScowl(boolean runToScowl) {
        this.field_6011.method_12778(RUN_TO_SCOWL, runToScowl);
    }

    private boolean hasAliveTarget() {
        class_1309 target = this.method_5968();
        return target != null && target.method_5805();
    }

    private boolean hasPlayerTarget() {
        class_1309 target = this.method_5968();
        return target instanceof class_1657 && target.method_5805();
    }

    /**
     * The single place movement speed changes: 0.4 with any living target, 0.2 otherwise, written
     * only when it differs; the two helpers below route here.
     */
    private void updateSpeedByTargetStrict() {
        class_1324 inst = this.method_5996(class_5134.field_23719);
        if (inst == null) return;

        double wantedSpeed = hasAliveTarget() ? BATTLE_SPEED : WALK_SPEED_BASE;

        if (inst.method_6201() != wantedSpeed) {
            inst.method_6192(wantedSpeed);
        }

        // Runs on every call, so method_5728 is held false whatever set it in between.
        this.method_5728(false);
    }

    void boostRunSpeed(boolean enable) {
        updateSpeedByTargetStrict();
    }

    private void updateSpeedBoostState() {
        updateSpeedByTargetStrict();
    }

    /**
     * Searches straight away from the target on the horizontal plane for the nearest point at
     * least 9.75 blocks from it that navigation can reach; returns null for a dead or missing
     * target or when none of the eight candidates qualifies.
     */
    @Nullable
    private class_243 findSafeRetreatPosition(class_1309 target) {
        if (target == null || !target.method_5805()) return null;

        // The vertical part is dropped so candidates keep the mob's own height.
        class_243 away = this.method_19538().method_1020(target.method_19538());
        away = new class_243(away.field_1352, 0.0, away.field_1350);

        // Directly above or below the target the horizontal vector is near zero, so a random
        // horizontal direction with each part between -0.5 and 0.5 is used; if that is also near
        // zero the search gives up.
        if (away.method_1027() < 0.0001) {
            away = new class_243(this.method_59922().method_43058() - 0.5, 0.0, this.method_59922().method_43058() - 0.5);
        }

        if (away.method_1027() < 0.0001) return null;

        away = away.method_1029();

        // Compared against squared distances: 9.75 squared is 95.0625.
        double safeDistance2 = 9.75 * 9.75;

        // Tries 2, 4, up to 16 blocks out and takes the first that passes. Example: with the
        // target 3 blocks away on flat ground, steps 2 and 4 land 5 and 7 blocks off and are
        // skipped; step 8 lands 11 off and is returned if a path reaches it.
        for (double step = 2.0; step <= 16.0; step += 2.0) {
            class_243 candidate = this.method_19538().method_1019(away.method_1021(step));

            // The distance check is three-dimensional, so a height gap to the target counts toward
            // the 9.75.
            if (candidate.method_1025(target.method_19538()) < safeDistance2) continue;

            // Each surviving candidate costs a path search, so one call may run up to eight.
            class_11 path = this.method_5942().method_6352(candidate.field_1352, candidate.field_1351, candidate.field_1350, 0);

            if (path != null && path.method_21655()) {
                return candidate;
            }
        }

        return null;
    }

    private boolean canRetreat() {
        class_1309 target = this.method_5968();
        return target != null && findSafeRetreatPosition(target) != null;
    }

    /**
     * Never fires beyond 20 blocks, always between 9 and 20, and closer than 9 only when no
     * retreat point exists. Example: at 15 blocks dist2 is 225, inside 81 to 400, so true; at 5
     * blocks dist2 is 25, so it fires only when cornered.
     */
    private boolean shouldShootAtCurrentDistance(class_1309 target) {
        if (target == null || !target.method_5805()) return false;

        double dist2 = this.method_5858(target);
        double min2 = DESIRED_RANGE_MIN * DESIRED_RANGE_MIN;
        double max2 = DESIRED_RANGE_MAX * DESIRED_RANGE_MAX;

        if (dist2 > max2) return false;
        if (dist2 >= min2) return true;

        return findSafeRetreatPosition(target) == null;
    }

    @Override
    protected boolean method_5860(class_1297 entity) { return false; }

    /**
     * Spawns one projectile on the server when neither scowl flag is set and attackCooldown is
     * zero; each shot restarts the 30-tick cooldown.
     */
    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        if (this.method_37908().field_9236) return;

        if (this.isAlerting() || this.isRunningToScowl()) return;
        if (attackCooldown > 0) return;

        // Aims from half a block above the mob's position toward 0.6 of the target's method_5751
        // height, normalised to length 1.
        class_243 from = this.method_19538().method_1031(0, 0.5, 0);
        class_243 to = target.method_19538().method_1031(0, target.method_5751() * 0.6, 0);
        class_243 dir = to.method_1020(from).method_1029();

        SoulStaffChargeEntity soulStaffCharge = new SoulStaffChargeEntity(
                this.method_37908(),
                dir.field_1352, dir.field_1351, dir.field_1350
        );

        soulStaffCharge.method_7432(this);
        soulStaffCharge.setGravity(false);
        // Starts the projectile 0.6 blocks along the horizontal aim and 0.9 above the mob's
        // position, then gives it the unit direction as velocity.
        soulStaffCharge.method_23327(
                from.field_1352 + dir.field_1352 * 0.6,
                from.field_1351 + 0.4,
                from.field_1350 + dir.field_1350 * 0.6
        );

        soulStaffCharge.method_18799(dir);
        this.method_37908().method_8649(soulStaffCharge);

        // Pitch varies from 1.2 up to just under 1.4.
        this.method_5783(class_3417.field_15231, 0.7f, 1.2f + this.method_59922().method_43057() * 0.2f);
        attackCooldown = FIRE_COOLDOWN_TICKS;
    }

    /**
     * Non-static so it can reach the outer instance; mob and CravenEntity.this are the same entity
     * since the goal is built with this. Runs in two phases: ALERT_TICKS of standing still facing
     * the scowl, then running along a path to it until close enough or abandoned.
     */
    class AlertThenWakeScowlGoal extends class_1352 {
        private final CravenEntity mob;
        private int alertTicks;
        private int runTicks;
        private int stuckTicks;
        private double lastDistanceToScowl;
        @Nullable private ScowlEntity targetScowl;
        @Nullable private class_11 pathToScowl;

        AlertThenWakeScowlGoal(CravenEntity mob) {
            this.mob = mob;
            // Claiming all three controls is what keeps the fireball and distance goals from
            // starting while this runs.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18407,
                    class_1352.class_4134.field_18406));
        }

        /**
         * A scowl counts as sleeping while it satisfies method_5805 and isNoSleep is false; the
         * search filter and every continuation check use this.
         */
        private boolean isSleeping(ScowlEntity scowl) {
            return scowl.method_5805() && !scowl.isNoSleep();
        }

        /**
         * A path counts only if method_21655 accepts it and its final node lies within squared
         * distance 4 of the scowl's block. Example: an end offset of (2,0,0) gives 4 and passes;
         * (2,0,1) gives 5 and fails.
         */
        private boolean isCompletePathToScowl(ScowlEntity scowl, @Nullable class_11 path) {
            if (path == null || !path.method_21655()) return false;

            class_2338 end = path.method_45().method_22879();
            if (end == null) return false;

            class_2338 scowlPos = scowl.method_24515();
            int dx = end.method_10263() - scowlPos.method_10263();
            int dy = end.method_10264() - scowlPos.method_10264();
            int dz = end.method_10260() - scowlPos.method_10260();

            return dx * dx + dy * dy + dz * dz <= 4;
        }

        @Nullable
        private class_11 buildCompletePathToScowl(ScowlEntity scowl) {
            class_11 path = mob.method_5942().method_6349(scowl, 0);
            return isCompletePathToScowl(scowl, path) ? path : null;
        }

        /**
         * Checks sleeping scowls within 24 blocks of the mob's box, nearest first, and returns the
         * first with a complete path, storing that path in pathToScowl; on failure pathToScowl is
         * cleared as well.
         */
        @Nullable
        private ScowlEntity findReachableSleepingScowl() {
            List<ScowlEntity> scowls = mob.method_37908().method_8390(
                    ScowlEntity.class,
                    mob.method_5829().method_1014(24.0),
                    this::isSleeping
            );

            if (scowls.isEmpty()) return null;

            scowls.sort((first, second) -> Double.compare(first.method_5858(mob), second.method_5858(mob)));

            for (ScowlEntity scowl : scowls) {
                class_11 path = buildCompletePathToScowl(scowl);

                if (path != null) {
                    pathToScowl = path;
                    return scowl;
                }
            }

            pathToScowl = null;
            return null;
        }

        /**
         * Starts only when no phase is active, scowlCooldown is zero, the mob is not riding and
         * its target is a player it can currently see; the path search comes last because it is
         * the costly step.
         */
        @Override
        public boolean method_6264() {
            if (mob.isAlerting() || mob.isRunningToScowl()) return false;
            if (mob.scowlCooldown > 0) return false;
            if (mob.method_5765()) return false;

            class_1309 target = mob.method_5968();

            if (!(target instanceof class_1657)) return false;

            if (!mob.method_5985().method_6369(target)) return false;

            targetScowl = findReachableSleepingScowl();
            return targetScowl != null && pathToScowl != null;
        }

        /**
         * Stops current movement and enters the alert phase; lastDistanceToScowl takes its first
         * squared-distance sample for stuck detection.
         */
        @Override
        public void method_6269() {
            mob.method_5942().method_6340();
            mob.setAlerting(true);
            mob.setRunningToScowl(false);
            mob.updateSpeedBoostState();

            alertTicks = ALERT_TICKS;
            runTicks = 0;
            stuckTicks = 0;
            lastDistanceToScowl = targetScowl == null ? Double.MAX_VALUE : mob.method_5858(targetScowl);
        }

        /**
         * Continues while a phase flag is set and the scowl is still sleeping and reachable; the
         * path is rebuilt here and again in method_6268 every tick.
         */
        @Override
        public boolean method_6266() {
            if (!mob.isAlerting() && !mob.isRunningToScowl()) return false;
            if (targetScowl == null || !isSleeping(targetScowl)) return false;
            if (buildCompletePathToScowl(targetScowl) == null) return false;

            return true;
        }

        /**
         * Any failed check calls method_6270 directly, which clears the flags so method_6266 ends
         * the goal on the next pass.
         */
        @Override
        public void method_6268() {
            if (targetScowl == null || !isSleeping(targetScowl)) {
                method_6270();
                return;
            }

            class_11 freshPath = buildCompletePathToScowl(targetScowl);
            if (freshPath == null) {
                method_6270();
                return;
            }

            pathToScowl = freshPath;

            // Navigation is stopped each tick while the mob faces the scowl; after ALERT_TICKS the
            // flags switch and the stored path starts at multiplier 1.0, ending the goal if
            // navigation refuses it.
            if (mob.isAlerting()) {
                mob.method_5942().method_6340();
                mob.method_5988().method_6226(targetScowl, 30.0f, 30.0f);

                if (--alertTicks <= 0) {
                    mob.setAlerting(false);
                    mob.setRunningToScowl(true);
                    mob.updateSpeedBoostState();

                    boolean moving = mob.method_5942().method_6334(pathToScowl, 1.0);
                    if (!moving) method_6270();
                }
                return;
            }

            if (mob.isRunningToScowl()) {
                runTicks++;

                class_1309 playerTarget = mob.method_5968();
                // Gives up if the player target gets within 2 blocks, squared distance 4.0.
                if (playerTarget != null && playerTarget.method_5805() && mob.method_5858(playerTarget) <= 4.0) {
                    method_6270();
                    return;
                }

                mob.method_5988().method_6226(targetScowl, 30.0f, 30.0f);

                double currentDistance = mob.method_5858(targetScowl);

                // Every 10 run ticks the squared distance must drop by at least 0.25 from the last
                // sample or a strike is counted; three strikes in a row end the goal, roughly 30
                // ticks without progress. Example: last sample 36.0 and now 35.9 is not below
                // 35.75, so it is a strike.
                if (runTicks % 10 == 0) {
                    if (currentDistance >= lastDistanceToScowl - 0.25) {
                        stuckTicks++;
                    } else {
                        stuckTicks = 0;
                    }

                    lastDistanceToScowl = currentDistance;

                    if (stuckTicks >= 3) {
                        method_6270();
                        return;
                    }
                }

                // Arrival means within 1.8 blocks, squared 3.24.
                if (currentDistance < 1.8 * 1.8) {
                    targetScowl.method_18400();

                    // The achievement goes only to a current target that is a server player.
                    if (CravenEntity.this.method_5968() instanceof class_3222 serverPlayerEntity) {
                        class_3218 world = serverPlayerEntity.method_51469();
                        if (!Ancestral.isAchive(world, serverPlayerEntity, "snitch")) {
                            Ancestral.setAchive(world, serverPlayerEntity, "snitch");
                        }
                    }

                    // Set before method_6270 so its 20-tick fallback does not replace the 600-tick
                    // cooldown.
                    mob.scowlCooldown = SCOWL_COOLDOWN_TICKS;
                    method_6270();
                }
            }
        }

        /**
         * Common exit for every way out of the goal: clears both flags, resets speed, stops
         * navigation and resets all per-run fields.
         */
        @Override
        public void method_6270() {
            mob.setAlerting(false);
            mob.setRunningToScowl(false);
            mob.updateSpeedBoostState();
            mob.method_5942().method_6340();

            // Ensures at least a 20-tick gap before method_6264 searches again, while keeping any
            // longer cooldown already set.
            if (mob.scowlCooldown <= 0) {
                mob.scowlCooldown = SCOWL_RECHECK_TICKS;
            }

            targetScowl = null;
            pathToScowl = null;
            runTicks = 0;
            stuckTicks = 0;
            lastDistanceToScowl = Double.MAX_VALUE;
        }
    }

    /**
     * Holds the mob between 9 and 20 blocks from a living target: approaching when farther,
     * backing to a safe point when nearer, standing still inside the band. It yields to the scowl
     * flags and while riding.
     */
    static class BoldKeepDistanceGoal extends class_1352 {
        private final class_1314 mob;

        BoldKeepDistanceGoal(class_1314 mob) {
            this.mob = mob;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            if (!(mob instanceof CravenEntity ce)) return false;

            if (ce.isAlerting() || ce.isRunningToScowl()) return false;
            if (ce.method_5765()) return false;

            class_1309 target = ce.method_5968();
            if (target == null || !target.method_5805()) return false;

            return true;
        }

        @Override
        public boolean method_6266() {
            if (!(mob instanceof CravenEntity ce)) return false;

            if (ce.isAlerting() || ce.isRunningToScowl()) return false;
            if (ce.method_5765()) return false;

            class_1309 target = ce.method_5968();
            if (target == null || !target.method_5805()) return false;

            return true;
        }

        @Override
        public void method_6268() {
            if (!(mob instanceof CravenEntity ce)) return;

            class_1309 target = ce.method_5968();
            if (target == null || !target.method_5805()) return;
            if (ce.isAlerting() || ce.isRunningToScowl() || ce.method_5765()) return;

            double dist2 = ce.method_5858(target);
            double min2 = DESIRED_RANGE_MIN * DESIRED_RANGE_MIN;
            double max2 = DESIRED_RANGE_MAX * DESIRED_RANGE_MAX;

            // Beyond 20 blocks, squared 400, navigation follows the target itself at multiplier
            // 1.1.
            if (dist2 > max2) {
                ce.method_5942().method_6335(target, APPROACH_SPEED);
                return;
            }

            // Under 9 blocks it retreats at 1.05 to the point from findSafeRetreatPosition; with
            // none it stops and holds, the case where shouldShootAtCurrentDistance allows
            // close-range fire.
            if (dist2 < min2) {
                class_243 retreatPos = ce.findSafeRetreatPosition(target);

                if (retreatPos != null) {
                    ce.method_5942().method_6337(
                            retreatPos.field_1352,
                            retreatPos.field_1351,
                            retreatPos.field_1350,
                            RETREAT_SPEED
                    );
                } else {
                    ce.method_5942().method_6340();
                }
                return;
            }

            // Inside the band navigation is stopped every tick so the mob stands and shoots.
            ce.method_5942().method_6340();
        }
    }

    /**
     * Runs the base behaviour first, then cancels navigation, resets speed and removes horizontal
     * velocity while keeping vertical; when method_5854 returns an entity, field_6283, the yaw and
     * field_6241 are aligned to its method_43078 value.
     */
    @Override
    public void method_5842() {
        super.method_5842();

        this.method_5942().method_6340();
        boostRunSpeed(false);

        this.method_18800(0.0, this.method_18798().field_1351, 0.0);

        if (this.method_5854() != null) {
            this.field_6283 = this.method_5854().method_43078();
            this.method_36456(this.field_6283);
            this.field_6241 = this.method_36454();
        }
    }

    /**
     * Faces the target every tick and fires after three accumulated ticks of sight; holding only
     * the look control lets it run alongside the distance goal.
     */
    static class FireballAttackGoal extends class_1352 {
        private final CravenEntity mob;
        private int seeTime;

        FireballAttackGoal(CravenEntity mob) {
            this.mob = mob;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
        }

        @Override
        public void method_6269() { seeTime = 0; }

        @Override
        public boolean method_6264() {
            if (mob.isAlerting() || mob.isRunningToScowl()) return false;

            class_1309 t = mob.method_5968();
            if (t == null || !t.method_5805()) return false;

            return mob.shouldShootAtCurrentDistance(t);
        }

        @Override
        public boolean method_6266() {
            if (mob.isAlerting() || mob.isRunningToScowl()) return false;

            class_1309 t = mob.method_5968();
            if (t == null || !t.method_5805()) return false;

            return mob.shouldShootAtCurrentDistance(t);
        }

        @Override
        public void method_6268() {
            class_1309 t = mob.method_5968();
            if (t == null) return;

            mob.method_5988().method_6226(t, 30.0f, 30.0f);

            boolean canSee = mob.method_5985().method_6369(t);

            // Sight adds 1 per tick and losing it subtracts 2, floored at 0, so brief occlusion
            // delays a shot without fully resetting the count.
            if (canSee) seeTime++;
            else seeTime = Math.max(seeTime - 2, 0);

            // seeTime resets after every call even when method_7105 returns early on cooldown, so
            // during the 30-tick cooldown the call repeats about every 3 visible ticks and the
            // first one after it ends fires.
            if (seeTime >= 3) {
                mob.method_7105(t, 1.0f);
                seeTime = 0;
            }
        }

        @Override
        public void method_6270() { seeTime = 0; }
    }
}

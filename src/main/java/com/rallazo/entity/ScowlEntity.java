/*
 * Defines a large hostile mob whose server side runs a ten-state machine (BState) inside
 * method_5773 and mirrors the current state and animation id to clients through two tracked
 * integers. It starts FROZEN with its facing locked and wakes on nearby player activity, on damage
 * or on heard vibrations. Once awake it roams, chases, swings a timed melee hit, or winds up and
 * dashes in a fixed direction; a frontal shield block turns the dash into a long flattened
 * RUN_INTO stun. Vibrations build per-player hearing anger until the player becomes the target,
 * and sixty idle seconds without a target send it to SLEEP and then back to FROZEN. Client code
 * only replays animations when the tracked animation id changes and spawns body particles.
 */
package com.rallazo.entity;

import com.rallazo.Ancestral;
import com.rallazo.registry.AncestralItems;
import com.rallazo.registry.AncestralParticles;
import com.rallazo.utils.AncestralSounds;
import com.mojang.serialization.Dynamic;

import java.util.EnumSet;
import java.util.List;
import java.util.UUID;
import java.util.function.BiConsumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1301;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1819;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2604;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5698;
import net.minecraft.class_5709;
import net.minecraft.class_5712;
import net.minecraft.class_5715;
import net.minecraft.class_5716;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7094;
import net.minecraft.class_7924;
import net.minecraft.class_8111;
import net.minecraft.class_8514;

import org.jetbrains.annotations.Nullable;

public class ScowlEntity extends class_1588  implements class_8514{

    /**
     * Base movement speed while healthy; updateEnragedSpeed swaps it with ENRAGED_SPEED whenever
     * isEnraged changes.
     */
    private static final double BASE_SPEED = 0.20D;
    private static final double ENRAGED_SPEED = 0.30000000000000004D;
    /**
     * Vertical velocity given by tryChargeYBoostToTarget when a dashing scowl needs to climb
     * toward a slightly higher target.
     */
    private static final double CHARGE_Y_BOOST = 0.42D;
    /**
     * A target more than this many blocks above the scowl gets no boost; the lower limit, 0.35, is
     * written inline in tryChargeYBoostToTarget.
     */
    private static final double CHARGE_Y_BOOST_MAX_TARGET_HEIGHT = 2.5D;
    private static final int CHARGE_Y_BOOST_COOLDOWN = 8;
    /**
     * Minimum dot product between the unit dash direction and the unit direction to the target,
     * which means the target must be within 45 degrees of the dash line.
     */
    private static final double CHARGE_Y_BOOST_MIN_DOT = 0.70710678D;
    private static final double CHARGE_AUTO_JUMP_VELOCITY = 0.42D;
    private static final int CHARGE_AUTO_JUMP_COOLDOWN = 8;
    /**
     * Counts down only on grounded server ticks in CHARGE, because tryChargeAutoJump returns
     * before the decrement in every other case; the same holds for chargeYBoostCooldownTicks.
     */
    private int chargeAutoJumpCooldownTicks = 0;
    private int chargeYBoostCooldownTicks = 0;

    /**
     * Runs on every tracked-data update on either side, so a client that receives a new
     * TRACK_STATE also rebuilds its box and picks up the RUN_INTO size.
     */
    public void method_5674(class_2940<?> data) {
        super.method_5674(data);
        // 상태가 바뀌면 히트박스 크기 재계산
        if (TRACK_STATE.equals(data)) {
            method_18382();
        }
    }
    /**
     * In RUN_INTO the box becomes low and wide: comp_2185 of the normal size plus 1.2, with 0.30
     * as the other dimension; every other state keeps the size from super. method_18382 has to run
     * after a state change for this to take effect.
     */
    @Override public class_4048 method_55694(class_4050 pose) {
        var dims = super.method_55694(pose);
        return getBState() == BState.RUN_INTO
                ? class_4048.method_18385(dims.comp_2185() + 1.2f, 0.30f)
                : dims;
    }

    /**
     * Game-event listener wrapper handed out through method_42147; it wraps a class_8516 built on
     * this entity.
     */
    private final class_5715<class_8514.class_8516> gameEventHandler  = new class_5715<>(new class_8514.class_8516(this));
    /**
     * Listener data saved under the "listener" NBT key; it is not final because method_5749
     * replaces it when a saved copy parses.
     */
    private class_8514.class_8515 vibrationData                         = new class_8514.class_8515();
    /**
     * Callback that filters and handles vibrations; see ScowlVibrationCallback.
     */
    private final class_8514.class_5719 vibrationCallback                     = new ScowlVibrationCallback();

    /**
     * Ticks during which the callback rejects every vibration after it accepts one, so at most one
     * vibration is heard per two seconds.
     */
    private static final int VIBRATION_COOLDOWN_TICKS = 40;
    private static final int HEARING_RANGE = 32;
    /**
     * Hearing anger is capped at this value, and reaching it makes the player the target. Worked
     * example with projectiles: 35, about 33 after the decay between hits, then 68, then 66 + 35
     * capped to 80, so the third heard projectile triggers targeting.
     */
    private static final int HEARING_TARGET_THRESHOLD = 80;
    private static final int HEARING_ANGER_FROM_VIBRATION = 10;
    private static final int HEARING_ANGER_FROM_PROJECTILE = 35;

    /**
     * Entity status byte broadcast on each accepted vibration; the client override of method_5711
     * swallows it so super never handles it.
     */
    private static final byte SCOWL_VIBRATION_STATUS = 90;

    private int vibrationCooldownTicks = 0;
    /**
     * UUID of the only entity whose anger is currently tracked; a vibration from someone else
     * resets hearingAnger to zero for the new suspect.
     */
    @Nullable
    private UUID hearingSuspectUuid = null;
    private int hearingAnger = 0;

    public class_8514.class_8515 method_51298() {
        return this.vibrationData;
    }

    public class_8514.class_5719 method_51299() {
        return this.vibrationCallback;
    }

    /**
     * Passes the listener to the callback only when the world is a class_3218; in any other world
     * the callback is never invoked.
     */
    public void method_42147(BiConsumer<class_5715<?>, class_3218> callback) {
        class_1937 w = method_37908();
        if (w instanceof class_3218 sw) {
            callback.accept(this.gameEventHandler, sw);
        }
    }


    public boolean method_5974(double distanceSquared) {
        return false; // 거리와 무관하게 디스폰되지 않음
    }

    /**
     * Always returns true, whatever the state.
     */
    @Override public boolean method_17326() { return true; }


    /**
     * The boss counts as enraged once method_6032 is at most half of method_6063; for example, 160
     * and 80 gives enraged. The same test drives both the speed swap and the 4x client animation
     * speed.
     */
    public boolean isEnraged() {
        return this.method_6032() <= this.method_6063() * 0.50F;
    }

    /**
     * Called every server tick from method_5773; it returns quietly if the speed attribute is
     * missing.
     */
    private void updateEnragedSpeed() {
        class_1324 speedAttr = this.method_5996(class_5134.field_23719);
        if (speedAttr == null) return;

        double targetBase = this.isEnraged() ? ENRAGED_SPEED : BASE_SPEED;
        // Rewrites the base value only when it differs by more than 0.0001, so an unchanged state
        // does not set the attribute every tick.
        if (Math.abs(speedAttr.method_6201() - targetBase) > 0.0001D) {
            speedAttr.method_6192(targetBase);
        }
    }

    /** 속성 설정 */
    public static class_5132.class_5133 createAttributes() {
        // The 0.2 given for field_23719 equals BASE_SPEED, and the 9 given for field_23721 is the
        // damage that both MELEE and CHARGE read back through method_45325.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 160.0)
                .method_26868(class_5134.field_23719, 0.2)  // 기본 0.20
                .method_26868(class_5134.field_23721, 9)
                .method_26868(class_5134.field_23717, 32.0)
                .method_26868(class_5134.field_47761, 1.2)
                .method_26868(class_5134.field_23718, 5.35);

    }

    /* =========================
     *  애니메이션 상태/컨트롤
     * ========================= */
    @Environment(EnvType.CLIENT)public final class_7094 frozen = new class_7094();
    /**
     * Each animation controller is stopped and restarted only by driveClientAnimations; renderers
     * read these public fields.
     */
    @Environment(EnvType.CLIENT)public final class_7094 wakingUp = new class_7094();
    @Environment(EnvType.CLIENT)public final class_7094 idle = new class_7094();
    @Environment(EnvType.CLIENT)public final class_7094 walk = new class_7094();
    @Environment(EnvType.CLIENT)public final class_7094 attack = new class_7094();
    @Environment(EnvType.CLIENT)public final class_7094 chargeUp = new class_7094();
    @Environment(EnvType.CLIENT)public final class_7094 charge = new class_7094();
    @Environment(EnvType.CLIENT)public final class_7094 runInto = new class_7094();
    @Environment(EnvType.CLIENT)public final class_7094 sleep = new class_7094();

    // 클라에서 어떤 애니를 틀었는지 추적 (네트워크 값 바뀔 때만 재생)
    @Environment(EnvType.CLIENT)private int lastAnimId = -1;



    /**
     * Restarts animations only when the tracked TRACK_ANIM id differs from the last id seen.
     * Repeated play() calls with the same animation therefore never restart a looping clip.
     */
    @Environment(EnvType.CLIENT)
    private void driveClientAnimations() {
        int cur = this.field_6011.method_12789(TRACK_ANIM);
        if (cur == lastAnimId) return;
        // Every controller is stopped first, so exactly one clip plays after a change; the age
        // passed in aligns the new clip's start with the entity's tick count.
        frozen.method_41325();
        wakingUp.method_41325();
        idle.method_41325();
        walk.method_41325();
        attack.method_41325();
        chargeUp.method_41325();
        charge.method_41325();
        runInto.method_41325();
        sleep.method_41325();
        int age = this.field_6012;
        ScowlAnim anim = this.getAnim();
        switch (anim) {
            case FROZEN -> frozen.method_41324(age);
            case WAKING_UP -> wakingUp.method_41324(age);
            case IDLE -> idle.method_41324(age);
            case WALK  -> walk.method_41324(age);
            case ATTACK -> attack.method_41324(age);
            case CHARGE_UP -> chargeUp.method_41324(age);
            case CHARGE -> charge.method_41324(age);
            case RUN_INTO -> runInto.method_41324(age);
            case SLEEP -> sleep.method_41324(age);
            default -> { }
        }



        // Stored only after the switch, so a value that byId maps to a case not listed still
        // counts as seen and is not retried each tick.
        lastAnimId = cur;
    }


    /* =========================
     *  상태머신 + 트래커
     * ========================= */
    public enum BState { FROZEN,WAKING_UP, IDLE, ROAM, CHASE, MELEE, CHARGE_UP, CHARGE, RUN_INTO,SLEEP }


    /**
     * The state and animation ids travel as plain integers holding enum ordinals. Reordering
     * BState or ScowlAnim therefore changes both the network meaning and the values already saved
     * in NBT.
     */
    private static final class_2940<Integer> TRACK_STATE = class_2945.method_12791(ScowlEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> TRACK_ANIM  = class_2945.method_12791(ScowlEntity.class, class_2943.field_13327);

    /**
     * Ticks since the last enter() call; it is reset to 0 there and incremented before the state
     * switch, so the first tick in a new state sees 1.
     */
    private int stateTicks = 0;

    // 타이밍(20틱=1초)
    private static final int WAKING_UP_TICKS = 20 * 1 * 5;//5초
    /**
     * 44 ticks of wind-up during which the scowl keeps turning toward the target before the dash
     * direction is fixed.
     */
    private static final int CHARGE_UP_TICKS = 20 * 2 + 4;//2초 4틱
    private static final int RUN_INTO_TICKS = 7 * 20;//총 7초

    private static final double CHARGE_SPEED_BPS = 12.0D;//찰지 스프린트 속도 (블록/초)
    /**
     * Horizontal speed applied in method_6007 on every CHARGE tick. Over CHARGE_TICKS = 10 that
     * gives at most about 12 blocks, which matches the 12-block upper charge distance.
     */
    private static final double CHARGE_VEL_PT   = 1.2D;//틱당 돌진 속도
    private static final int CHARGE_TICKS = 10;//0.5초

    /**
     * Set each time a dash ends, by time-out, a hit or a block, and decremented once per server
     * tick at the end of method_5773; CHASE may only start a dash when it reaches 0.
     */
    private static final int CHARGE_COOLDOWN_TICKS = 20 * 3;//돌진 쿨타임 3초
    private int chargeCooldownTicks = 0;

    // 돌진 거리 제한(제곱값)
    private static final double MIN_CHARGE_DIST_SQ = 9.0D * 9.0D;
    /**
     * A dash starts only when the squared distance lies between 81 and 144, that is between 9 and
     * 12 blocks.
     */
    private static final double MAX_CHARGE_DIST_SQ = 12.0D * 12.0D;

    // 근접 공격 타이밍 및 동작
    private static final int MELEE_TOTAL_TICKS   = 16; // 총 모션 길이 (네 애니 길이에 맞춰 조정)
    private static final int MELEE_WINDUP_TICKS  = 6;      // 타격 타이밍(전방 스윙 피크)
    private static final double MELEE_RANGE_SQ     = 9.0;  // 3블록^2 (필요시 2.5~3.5 사이로 튜닝)
    /**
     * Captured when MELEE is entered and cleared when MELEE ends; the hit uses this entity even if
     * method_5968 changes during the swing.
     */
    private class_1309 meleeTarget = null;
    /**
     * Ensures the MELEE hit lands at most once per swing, even though the windup check stays true
     * on every later tick.
     */
    private boolean meleeHitApplied = false;

    private static final int SLEEP_TIMEOUT_TICKS = 20 * 60; // 1분
    private static final int SLEEP_TICKS = 20 * 3;          // 수면 모션 길이(애니에 맞춰 조정)

    /**
     * Counts target-less ticks in IDLE or ROAM only; enter() and the tail of method_5773 zero it
     * in every other state.
     */
    private int noTargetTicks60s = 0;

    /**
     * Items that let a facing, actively blocking player stop a dash; blockedByShield also accepts
     * any class_1819 item as an active blocker.
     */
    private static final java.util.List<class_1792> RUN_INTO_BLOCKERS = java.util.List.of(
            AncestralItems.MIRROR_SHIELD,
            AncestralItems.RETURNAL_SHIELD,
            AncestralItems.ANCIENT_SWORD,
            class_1802.field_8255
    );

    /**
     * Checks both the method_6047 and method_6079 stacks; an empty stack never matches even if its
     * item happened to be in the list.
     */
    private boolean holdsRunIntoBlocker(class_1309 e) {
        class_1799 main = e.method_6047();
        class_1799 off  = e.method_6079();
        boolean a = !main.method_7960() && RUN_INTO_BLOCKERS.contains(main.method_7909());
        boolean b = !off.method_7960()  && RUN_INTO_BLOCKERS.contains(off.method_7909());
        return a || b;
    }

    // 돌진 고정 방향
    private class_243 chargeDir = class_243.field_1353;

    // 이동 판정
    private static final double WALK_EPS_SQ = 1.0E-4;
    /**
     * Position at the end of the previous server tick; movedThisTick compares against it, so it
     * has to be updated last in method_5773.
     */
    private double lastX, lastZ;

    /**
     * Not written to NBT, so the first server tick of every instance, including one just loaded,
     * enters FROZEN whatever ScowlState was read.
     */
    private boolean initializedServer = false;
    /**
     * Facing captured on entering FROZEN, WAKING_UP, RUN_INTO or SLEEP and reapplied every tick in
     * those states so that nothing can turn the body.
     */
    private float lockYaw;      // 상태 고정 시 회전값
    private float lockBodyYaw;
    private float lockHeadYaw;

    /**
     * Seeds lastX and lastZ so that the first movedThisTick call does not treat the spawn offset
     * from the origin as movement.
     */
    public ScowlEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        this.field_6194 = 5; // 처치 경험치
        lastX = method_23317();
        lastZ = method_23321();
    }

    /* DataTracker */
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Registers the defaults that a new entity shows clients before any server state is
        // written: FROZEN and ScowlAnim.DEFAULT.
        super.method_5693(builder);
        builder.method_56912(TRACK_STATE, BState.FROZEN.ordinal());
        builder.method_56912(TRACK_ANIM, ScowlAnim.DEFAULT.ordinal());
    }

    /**
     * An out-of-range ordinal, for example from a corrupted tracker, falls back to IDLE instead of
     * throwing.
     */
    public BState getBState() {
        int id = field_6011.method_12789(TRACK_STATE);
        BState[] a = BState.values();
        return (id >= 0 && id < a.length) ? a[id] : BState.IDLE;
    }
    /**
     * Writes the tracker first and then calls method_18382 only on a real change, because
     * method_55694 reads getBState to decide the box size.
     */
    private void setBState(BState s) {
        BState old = getBState();
        field_6011.method_12778(TRACK_STATE, s.ordinal());
        if (old != s) {
            this.method_18382();
        }
    }

    /**
     * Only writes the tracked id; clients react in driveClientAnimations when the value changes.
     */
    public void play(ScowlAnim anim) { field_6011.method_12778(TRACK_ANIM, anim.ordinal()); }
    public ScowlAnim getAnim() { return ScowlAnim.byId(field_6011.method_12789(TRACK_ANIM)); }

    /* 이동/애니 유틸 */
    private boolean movedThisTick() {
        // Horizontal displacement since lastX and lastZ, squared; 1.0E-4 corresponds to 0.01
        // blocks per tick.
        double dx = method_23317() - lastX;
        double dz = method_23321() - lastZ;
        return dx*dx + dz*dz > WALK_EPS_SQ;
    }
    /**
     * Uses either actual displacement or squared velocity above the threshold, so knockback
     * without displacement still counts as walking; the animation is written only when it would
     * change.
     */
    private void updateLocomotionAnim() {
        boolean moving = movedThisTick() || method_18798().method_37268() > WALK_EPS_SQ;
        if (moving) { if (getAnim() != ScowlAnim.WALK) play(ScowlAnim.WALK); }
        else        { if (getAnim() != ScowlAnim.IDLE) play(ScowlAnim.IDLE); }
    }



    /* Sound */
    private int noMoveTicks = 0;



    @Override
    public class_3419 method_5634() {
        return class_3419.field_15251;
    }

    /**
     * No ambient sound while dormant; SLEEP is silent here but still plays hurt sounds in
     * method_6011.
     */
    @Nullable
    protected class_3414 method_5994() {
        if (getBState() == BState.FROZEN || getBState() == BState.WAKING_UP || getBState() == BState.SLEEP) return null;
        return AncestralSounds.SCOWL_IDLE;
    }
    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        this.method_5783(AncestralSounds.SCOWL_STEP, 0.8f, 0.9f + this.field_5974.method_43057() * 0.2f);
    }
    @Override
    protected class_3414 method_6011(class_1282 source) {
        // Only FROZEN and WAKING_UP suppress the hurt sound.
        if (getBState() == BState.FROZEN || getBState() == BState.WAKING_UP) return null;
        return AncestralSounds.SCOWL_DAMAGE;
    }

    /**
     * Starts at -100 so that the first target change always passes the 10-tick sound guard.
     */
    private int lastTargetChangeTick = -100;
    private static final int HEARTBEAT_INTERVAL_TICKS = 40; // 2초

    /**
     * False in the three dormant states; it gates the notice, laugh and heartbeat sounds, while
     * isParticlesDo applies the identical test to particles.
     */
    public boolean isNoSleep(){
        if(getBState() == BState.SLEEP || getBState() == BState.FROZEN || getBState() == BState.WAKING_UP) return false;
        return true;
    }

    public boolean isParticlesDo(){
        if(getBState() == BState.SLEEP || getBState() == BState.FROZEN || getBState() == BState.WAKING_UP) return false;
        return  true;
    }

    /**
     * Plays a sound for each target transition on the server: notice when a target is gained or
     * switched, laugh when it is dropped.
     */
    @Override
    public void method_5980(@Nullable class_1309 newTarget) {
        class_1309 oldTarget = this.method_5968();
        // Reassigning the same target still reaches super, but it is not a transition, so no sound
        // plays and the guard timestamp stays untouched.
        if (oldTarget == newTarget) {
            super.method_5980(newTarget);
            return;
        }

        super.method_5980(newTarget);

        if (this.method_37908().method_8608()) return;
        // The guard only suppresses sounds; the target itself was already set by the super call
        // above.
        if (this.field_6012 - lastTargetChangeTick < 10) return; // 너무 잦은 스팸 방지 (0.5s)

        lastTargetChangeTick = this.field_6012;

        // (none -> player) : 노티스
        if (oldTarget == null) {
            if(isNoSleep())this.method_37908().method_8396(null, this.method_24515(),
                    AncestralSounds.SCOWL_NOTICE, class_3419.field_15251, 1.0f, pitch());
            return;
        }

        // (player -> none) : 포기 → 비웃음
        if (newTarget == null) {
            if(isNoSleep())this.method_37908().method_8396(null, this.method_24515(),
                    AncestralSounds.SCOWL_LAUGH, class_3419.field_15251, 1.0f, pitch());
            return;
        }

        // (playerA -> playerB) : 다른 대상을 쫓기 시작 → 노티스
        if(isNoSleep())this.method_37908().method_8396(null, this.method_24515(),
                AncestralSounds.SCOWL_NOTICE, class_3419.field_15251, 1.0f, pitch());
    }

    private float pitch() {
        return this.field_5974.method_43057()*0.2f+0.9f;
    }

    @Override
    protected class_3414 method_6002() {
        return AncestralSounds.SCOWL_DEATH;
    }

    /* Goals */
    @Override
    protected void method_5959() {
        // Lower priority numbers run first, so both target selectors outrank the movement goals,
        // and the state machine in method_5773 moves the mob on its own as well.
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 12.0F));
        this.field_6201.method_6277(8, new class_1376(this));
        this.field_6201.method_6277(7, new GatedWanderGoal(0.9D, 1.0D));           // 타깃이 없을 때만 동작
        // Both this goal and the CHASE branch in method_5773 steer toward the target; the gate
        // keeps the goal silent outside CHASE.
        this.field_6201.method_6277(4, new GatedMeleeAttackGoal(1.1D, true));      // CHASE에서만 동작
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
        this.field_6185.method_6277(3, new class_1399(this));
    }

    /* =========================
     *  상태 전환
     * ========================= */
    private void enter(BState next) {
        // Runs the entry side effects of a state and then commits it. During these cases getBState
        // still returns the old state, which is why setBState and the stateTicks reset come last.
        switch (next) {
            case FROZEN -> {
                this.method_5875(false); this.method_5942().method_6340();
                this.play(ScowlAnim.FROZEN);
                // Locks the current facing so the FROZEN tick can reapply it; the same three-field
                // capture repeats for WAKING_UP, RUN_INTO and SLEEP.
                this.lockYaw = this.method_36454(); this.lockBodyYaw = this.field_6283; this.lockHeadYaw = this.field_6241;

            }
            case WAKING_UP -> {
                this.method_5875(false); this.method_5942().method_6340();
                this.lockYaw = this.method_36454(); this.lockBodyYaw = this.field_6283; this.lockHeadYaw = this.field_6241;
                this.play(ScowlAnim.WAKING_UP);
                this.method_5783(AncestralSounds.SCOWL_WAKE, 0.8f, 0.9f + this.field_5974.method_43057() * 0.2f);
            }
            case IDLE   -> { this.method_5977(false); play(ScowlAnim.IDLE); }

            // Picks WALK or IDLE at once from current motion instead of waiting one tick.
            case ROAM, CHASE -> { this.method_5977(false); updateLocomotionAnim();}
            // doMeleeAttack sets the same two fields before calling enter, so this assignment from
            // method_5968 is what applies when MELEE is entered from elsewhere.
            case MELEE -> {
                meleeHitApplied = false; meleeTarget = this.method_5968();
                play(ScowlAnim.ATTACK);
            }
            case CHARGE_UP -> {
                this.method_5977(false);
                this.method_5875(false); this.method_5942().method_6340();
                this.play(ScowlAnim.CHARGE_UP);
            }
            case CHARGE -> {
                this.method_5977(false);
                this.method_5875(false); this.method_5942().method_6340();
                this.play(ScowlAnim.CHARGE);
            }
            case RUN_INTO -> {
                // Before the stun, every passenger gets method_5772 called and any CravenEntity
                // among them has its alert, run-to-scowl and speed boost flags cleared, with an
                // 8-second (160-tick) scowlCooldown.
                if (this.method_5782()) {
                    for (var l : this.method_5685()) {
                        this.method_5772();
                        if (l instanceof CravenEntity craven){
                            craven.setAlerting(false);
                            craven.setRunningToScowl(false);
                            craven.boostRunSpeed(false);
                            craven.scowlCooldown = 20*8;
                        }
                    }
                }
                this.method_5977(false);
                this.method_5875(false); this.method_5942().method_6340();
                this.play(ScowlAnim.RUN_INTO);
                this.lockYaw = this.method_36454(); this.lockBodyYaw = this.field_6283; this.lockHeadYaw = this.field_6241;
                this.method_5783(AncestralSounds.SCOWL_FALL, 0.9f, 0.9f + this.field_5974.method_43057() * 0.2f);
            }
            case SLEEP -> {
                if (this.method_5782()) {
                    for (var l : this.method_5685()) {
                        this.method_5772();
                        if (l instanceof CravenEntity craven){
                            craven.setAlerting(false);
                            craven.setRunningToScowl(false);
                            craven.boostRunSpeed(false);
                            craven.scowlCooldown = 20*8;
                        }
                    }
                }
                // SLEEP repeats the passenger handling of RUN_INTO but, unlike RUN_INTO, does not
                // call method_5977(false).
                this.method_5875(false);                  // 물리엔진 참여
                this.method_5942().method_6340();               // 기존 경로 중단
                this.play(ScowlAnim.SLEEP);
                this.lockYaw = this.method_36454();
                this.lockBodyYaw = this.field_6283;
                this.lockHeadYaw = this.field_6241;
            }
        }
        setBState(next); stateTicks = 0;
        // Leaving IDLE or ROAM, or entering any other state, restarts the one-minute sleep
        // countdown from zero.
        if (next != BState.IDLE && next != BState.ROAM) {
            noTargetTicks60s = 0;
        }
    }


    /* =========================
     *  틱
     * ========================= */
    @Override
    public void method_31471(class_2604 packet) {
        // On the server this forces FROZEN and captures the current facing; clients only run
        // super.
        super.method_31471(packet);
        if (!this.method_37908().field_9236) {
            enter(BState.FROZEN);   // ★ 반드시 서버에서만
        }
    }


    @Nullable
    public class_1309 method_5642() {
        return null;   // 탑승자가 조종하지 않음
    }

    @Override
    public void method_6091(class_243 movementInput) {
        super.method_6091(movementInput);
    }

    /**
     * During CHARGE the horizontal velocity is overwritten before super runs the movement, so
     * pathing and input cannot bend the dash.
     */
    @Override
    public void method_6007() {
        if (this.getBState() == BState.CHARGE) {
            tryChargeAutoJump();
            tryChargeYBoostToTarget();
            class_243 cur = this.method_18798();
            // The vertical component is read after the jump and boost helpers run, which keeps any
            // upward velocity they just set while replacing X and Z with chargeDir times 1.2.
            this.method_18800(chargeDir.field_1352 * CHARGE_VEL_PT, cur.field_1351, chargeDir.field_1350 * CHARGE_VEL_PT);

        }
        super.method_6007();
    }
    /**
     * Hops single-block steps during a dash on the server. It needs the ground contact test
     * (method_24828), a solid block at foot level just ahead and two clear blocks above it, then
     * sets Y velocity to 0.42 and starts an 8-tick cooldown.
     */
    private void tryChargeAutoJump() {
        if (this.method_37908().field_9236) {
            return;
        }
        if (this.getBState() != BState.CHARGE) {
            return;
        }
        if (!this.method_24828()) {
            return;
        }

        if (this.chargeAutoJumpCooldownTicks > 0) {
            this.chargeAutoJumpCooldownTicks--;
            return;
        }

        // Only the horizontal part of chargeDir is used; a near-zero vector, as the initial
        // field_1353 value would give, skips the check.
        class_243 dir = new class_243(this.chargeDir.field_1352, 0.0D, this.chargeDir.field_1350);
        if (dir.method_1027() < 1.0E-4D) {
            return;
        }

        dir = dir.method_1029();

        // Probes half the width plus 0.55 ahead of the centre, just beyond the front face; a width
        // of 1.0 gives a probe 1.05 blocks ahead.
        double checkDistance = this.method_17681() * 0.5D + 0.55D;
        class_2338 frontFoot = class_2338.method_49637(
                this.method_23317() + dir.field_1352 * checkDistance,
                this.method_23318(),
                this.method_23321() + dir.field_1350 * checkDistance
        );

        class_2338 frontHead = frontFoot.method_10084();
        class_2338 frontAboveHead = frontHead.method_10084();

        boolean hasObstacleAtFeet = this.hasCollisionAt(frontFoot);
        boolean hasSpaceAbove = !this.hasCollisionAt(frontHead) && !this.hasCollisionAt(frontAboveHead);

        if (hasObstacleAtFeet && hasSpaceAbove) {
            class_243 velocity = this.method_18798();
            this.method_18800(velocity.field_1352, CHARGE_AUTO_JUMP_VELOCITY, velocity.field_1350);
            // field_6037 is set and field_6017 zeroed together with the new Y velocity;
            // tryChargeYBoostToTarget and the RUN_INTO knockback repeat the same pair.
            this.field_6037 = true;
            this.field_6017 = 0.0F;
            this.chargeAutoJumpCooldownTicks = CHARGE_AUTO_JUMP_COOLDOWN;
        }
    }

    /**
     * Lifts the dash toward a target standing 0.35 to 2.5 blocks higher and within 45 degrees of
     * chargeDir, on the ground, server only, with an 8-tick cooldown between lifts.
     */
    private void tryChargeYBoostToTarget() {
        if (this.method_37908().field_9236) {
            return;
        }

        if (this.getBState() != BState.CHARGE) {
            return;
        }

        if (!this.method_24828()) {
            return;
        }

        if (this.chargeYBoostCooldownTicks > 0) {
            this.chargeYBoostCooldownTicks--;
            return;
        }

        class_1309 target = this.method_5968();
        if (target == null || !target.method_5805()) {
            return;
        }

        class_243 forward = new class_243(this.chargeDir.field_1352, 0.0D, this.chargeDir.field_1350);
        if (forward.method_1027() < 1.0E-4D) {
            return;
        }
        forward = forward.method_1029();

        class_243 toTarget = new class_243(
                target.method_23317() - this.method_23317(),
                0.0D,
                target.method_23321() - this.method_23321()
        );

        if (toTarget.method_1027() < 1.0E-4D) {
            return;
        }
        toTarget = toTarget.method_1029();

        // Both vectors are normalised first, so the dot product is the cosine of the horizontal
        // angle; a target at 60 degrees gives 0.5, below the 0.707 threshold, and is ignored.
        double dot = forward.method_1026(toTarget);
        if (dot < CHARGE_Y_BOOST_MIN_DOT) {
            return;
        }

        double heightDiff = target.method_23318() - this.method_23318();

        if (heightDiff <= 0.35D || heightDiff > CHARGE_Y_BOOST_MAX_TARGET_HEIGHT) {
            return;
        }

        class_243 velocity = this.method_18798();
        this.method_18800(velocity.field_1352, CHARGE_Y_BOOST, velocity.field_1350);
        this.field_6037 = true;
        this.field_6017 = 0.0F;
        this.chargeYBoostCooldownTicks = CHARGE_Y_BOOST_COOLDOWN;
    }

    /**
     * Solid means the block state at pos returns a method_26220 shape that is not method_1110;
     * only those count as obstacles or blocked headroom.
     */
    private boolean hasCollisionAt(class_2338 pos) {
        class_2680 state = this.method_37908().method_8320(pos);
        return !state.method_26220(this.method_37908(), pos).method_1110();
    }

    /**
     * Fires on ticks that are multiples of 40 (every two seconds) and only while awake; volume 1.2
     * is louder than the other sounds here.
     */
    private void tickHeartbeatSound() {
        if ((this.field_6012 % HEARTBEAT_INTERVAL_TICKS) != 0) return;
        if (!isNoSleep()) return;

        this.method_37908().method_8396(
                null,
                this.method_24515(),
                AncestralSounds.SCOWL_HEARTBEAT,
                class_3419.field_15251,
                1.2f,
                pitch()
        );
    }

    /**
     * Polled each FROZEN server tick. Players within 10 blocks of the bounding box wake the scowl
     * when they pass method_5624 and move faster than 0.1 blocks per tick, or when they hold
     * something in the main hand with field_6252 set, field_6279 below 5 and a block under them
     * that fails method_26215.
     */
    private void checkWakeFromNearbyActivity() {
        if (getBState() != BState.FROZEN) return;
        if (this.method_37908().field_9236) return;

        class_1937 world = this.method_37908();
        double radius = 10.0D;
        class_238 box = this.method_5829().method_1014(radius);

        List<class_1657> players = world.method_18467(class_1657.class, box);
        for (class_1657 player : players) {
            // Spectator checks (method_7325) and the ancient mask both skip a player entirely,
            // whatever the player is doing.
            if (player.method_7325() || hasAncientMask(player)) {
                // 관전자 또는 고대 가면 착용 플레이어는 유예 처리
                continue;
            }

            if (player.method_5624() && player.method_18798().method_37268() > 0.01D) {
                enter(BState.WAKING_UP);
                return;
            }

            if (player.field_6252 && player.field_6279 < 5 && !player.method_6047().method_7960()) {
                class_2338 under = player.method_24515().method_10074();
                if (!world.method_8320(under).method_26215()) {
                    enter(BState.WAKING_UP);
                    return;
                }
            }
        }
    }

    /**
     * Client-only decoration. On roughly one tick in 21 it emits two pairs of particles: vapour
     * scattered within 0.8 widths horizontally and up to 1.3 heights vertically, plus a second
     * particle at 70% of the same horizontal offset.
     */
    @Environment(EnvType.CLIENT)
    private void spawnBodyParticlesClient() {
        if (!isParticlesDo()) return;
        class_5819 random = this.method_59922();

        if (random.method_43048(21) != 0) {
            return;
        }

        double baseX = this.method_23317();
        double baseY = this.method_23318();
        double baseZ = this.method_23321();
        float width = this.method_17681();
        float height = this.method_17682();

        for (int i = 0; i < 2; i++) {
            double offX = (random.method_43058() - 0.5D) * width * 1.6D;
            double offZ = (random.method_43058() - 0.5D) * width * 1.6D;
            double offY = random.method_43058() * height * 1.3D;

            double x = baseX + offX;
            double y = baseY + offY;
            double z = baseZ + offZ;

            this.method_37908().method_8406(
                    AncestralParticles.VASE_VAPOR,
                    x,
                    y,
                    z,
                    0.0D,
                    0.02D,
                    0.0D
            );

            this.method_37908().method_8406(
                    class_2398.field_22246,
                    baseX + offX * 0.7D,
                    y + 0.05D,
                    baseZ + offZ * 0.7D,
                    0.0D,
                    0.01D,
                    0.0D
            );
        }
    }

    /**
     * The 4x factor matches the isEnraged test, so enraged clips play four times faster.
     */
    @Environment(EnvType.CLIENT)
    public float getAnimationSpeedMultiplier() {
        return this.isEnraged() ? 4.0F : 1.0F;
    }

    /**
     * Reads the method_6118 stack for slot field_6169 and matches it against ANCIENT_MASK; an
     * empty slot never counts.
     */
    private boolean hasAncientMask(class_1657 player) {
        class_1799 head = player.method_6118(class_1304.field_6169);
        return !head.method_7960() && head.method_31574(AncestralItems.ANCIENT_MASK);
    }

    /**
     * Only players can be heard. They must pass the class_1301.field_6156 predicate, not wear the
     * mask, fail method_29504 and method_5655, share this world, not satisfy method_5722 with the
     * scowl, and have a bounding box accepted by method_11966 on the world's method_8621.
     */
    private boolean isValidHearingTarget(class_1309 living) {
        if (living instanceof class_1657 player) {
            if (!class_1301.field_6156.test(player)) {
                return false;
            }
            if (hasAncientMask(player)) {
                return false;
            }
        } else {
            return false;
        }

        if (living.method_29504() || living.method_5655()) {
            return false;
        }
        if (living.method_37908() != this.method_37908()) {
            return false;
        }
        if (this.method_5722(living)) {
            return false;
        }

        return this.method_37908().method_8621().method_11966(living.method_5829());
    }

    /**
     * Server side of hearing. It raises anger for the suspect, wakes a FROZEN scowl even below the
     * threshold, and either targets the player or just looks at the disturbance.
     */
    private void onHeardVibration(@Nullable class_1297 culprit, class_2338 disturbancePos, boolean fromProjectile) {
        if (culprit == null || this.method_37908().method_8608()) return;
        if (!(culprit instanceof class_1309 living)) return;
        if (!isValidHearingTarget(living)) return;

        UUID id = living.method_5667();
        // A different culprit replaces the suspect and starts it from zero, so two players
        // alternating noises never add up to anything.
        if (this.hearingSuspectUuid == null || !this.hearingSuspectUuid.equals(id)) {
            this.hearingSuspectUuid = id;
            this.hearingAnger = 0;
        }

        // Plain vibrations add 10 and projectile ones add 35. With the 40-tick cooldown and about
        // two points of decay between hearings, plain vibrations need roughly ten hearings to
        // reach 80.
        this.hearingAnger += (fromProjectile ? HEARING_ANGER_FROM_PROJECTILE : HEARING_ANGER_FROM_VIBRATION);
        this.hearingAnger = Math.min(this.hearingAnger, HEARING_TARGET_THRESHOLD);

        if (this.getBState() == BState.FROZEN) {
            this.enter(BState.WAKING_UP);
        }

        // Only IDLE or ROAM switch to CHASE here; during a dash or stun the new target is simply
        // set and picked up later by the state machine.
        if (this.hearingAnger >= HEARING_TARGET_THRESHOLD) {
            if (this.method_5968() != living) {
                this.method_5980(living);
            }
            if (this.getBState() == BState.IDLE || this.getBState() == BState.ROAM) {
                this.enter(BState.CHASE);
            }
        } else {
            // Below the threshold the scowl only looks at the block centre, with +0.5 on each
            // axis, through method_5988, using 30 and 30 as limits.
            this.method_5988().method_6230(
                    disturbancePos.method_10263() + 0.5D,
                    disturbancePos.method_10264() + 0.5D,
                    disturbancePos.method_10260() + 0.5D,
                    30.0F,
                    30.0F
            );
        }
    }

    /**
     * Every 20 ticks anger drops by one; once it reaches zero the suspect is forgotten, so a
     * player can come back later and start fresh.
     */
    private void tickHearingAngerDecay() {
        if (this.field_6012 % 20 != 0) return;
        if (this.hearingAnger > 0) {
            this.hearingAnger--;
        }
        if (this.hearingAnger == 0) {
            this.hearingSuspectUuid = null;
        }
    }

    /**
     * Server order per tick: vibration listener tick, cooldown, decay, heartbeat and speed; then
     * super; then the sneak achievement scan, one-time FROZEN setup and the state machine; finally
     * the sleep timer, stuck counter, charge cooldown and the position snapshot.
     */
    @Override
    public void method_5773() {
        class_1937 w = this.method_37908();
        // The class_3218 check also makes this the server-only block; clients skip every hearing
        // and speed update.
        if (w instanceof class_3218 sw) {
            class_8514.class_8517.method_51406(sw, this.vibrationData, this.vibrationCallback);
            if (this.vibrationCooldownTicks > 0) {
                this.vibrationCooldownTicks--;
            }
            tickHearingAngerDecay();
            tickHeartbeatSound();
            updateEnragedSpeed();
        }
        super.method_5773();

        // Every 10 ticks, players within 32 blocks that pass method_5715 and wear no mask get the
        // "sneak50" key through Ancestral.setAchive, unless Ancestral.isAchive already reports it;
        // the filter drops those that pass method_7325 or method_7337.
        if (!this.method_37908().field_9236 && this.field_6012 % 10 == 0) {
            class_238 box = this.method_5829().method_1014(HEARING_RANGE);
            List<class_3222> players = this.method_37908().method_8390(
                    class_3222.class,
                    box,
                    candidate -> !candidate.method_7325() && !candidate.method_7337()
            );

            for (class_3222 p : players) {
                if (!p.method_5715()) {
                    continue;
                }
                if (hasAncientMask(p)) {
                    continue;
                }
                if (!Ancestral.isAchive(p.method_51469(), p, "sneak50")) {
                    Ancestral.setAchive(p.method_51469(), p, "sneak50");
                }
            }
        }
        if (!this.method_37908().field_9236 && !initializedServer) {
            enter(BState.FROZEN);
            initializedServer = true;
        }
        // Clients return here, so stateTicks, the timers and lastX/lastZ only advance on the
        // server.
        if (this.method_37908().field_9236) {
            driveClientAnimations();
            spawnBodyParticlesClient();
            return;
        }

        stateTicks++;

        switch (getBState()) {
            case FROZEN -> {
                this.method_36456(lockYaw); this.method_5636(lockBodyYaw); this.method_5847(lockHeadYaw);
                checkWakeFromNearbyActivity();
            }

            // Locked facing is reapplied on each of the 100 ticks while method_5988 aims at the
            // scowl's own eye height; at the end it chases a live target or picks IDLE or ROAM
            // with equal chance.
            case WAKING_UP -> {
                this.method_5988().method_6230(this.method_23317(), this.method_23320(), this.method_23321(), 10, 10);
                this.method_36456(lockYaw); this.method_5636(lockBodyYaw); this.method_5847(lockHeadYaw);
                if (stateTicks >= WAKING_UP_TICKS) {
                    var t = this.method_5968();
                    enter(t != null && t.method_5805() ? BState.CHASE
                            : (this.field_5974.method_43057() < 0.5f ? BState.IDLE : BState.ROAM));
                }
            }

            // method_5977(false) is reapplied every tick, and any live target ends IDLE or ROAM at
            // once.
            case IDLE, ROAM -> {
                this.method_5977(false);
                var t = this.method_5968();
                if (t != null && t.method_5805()) { enter(BState.CHASE); break; }
                updateLocomotionAnim();
            }

            case CHASE -> {
                this.method_5977(false);
                var t = this.method_5968();
                if (t == null || !t.method_5805()) { enter(BState.ROAM); break; }

                double d2 = this.method_5858(t);
                // A dash needs a zero cooldown, a distance of 9 to 12 blocks and a passing
                // method_6369 check on method_5985; for example, a target 10 blocks away gives d2
                // = 100, which is inside the 81 to 144 range.
                if (chargeCooldownTicks == 0 && d2 >= MIN_CHARGE_DIST_SQ && d2 <= MAX_CHARGE_DIST_SQ && this.method_5985().method_6369(t)) {
                    this.method_5988().method_6226(t, 90f, 90f);
                    enter(BState.CHARGE_UP); break;
                }

                this.method_5942().method_6335(t, 1.1D);
                // noMoveTicks counts server ticks without horizontal movement. At exactly 10 the
                // path gets method_6356 right after the method_6335 request, and from 20 on the
                // path request is made a second time each tick.
                if (noMoveTicks == 10){
                    this.method_5942().method_6356();
                }else if (noMoveTicks >= 20){
                    this.method_5942().method_6335(t, 1.1D);
                }
                updateLocomotionAnim();

                // Only player targets wait for method_7261(0f) to reach 1.0; any other target can
                // be swung at whenever it is close enough.
                boolean canSwing = !(t instanceof class_1657 p) || p.method_7261(0f) >= 1.0f;
                // 7.84 is 2.8 squared, so the swing starts within 2.8 blocks, while the hit itself
                // in MELEE allows up to 3 blocks.
                if (d2 < 2.8D * 2.8D && canSwing) doMeleeAttack(t);
            }

            case MELEE -> {
                // The hit lands on the sixth MELEE tick at the earliest and only if the captured
                // target is still alive and within 3 blocks; a missed swing still sets
                // meleeHitApplied, so one swing never hits twice.
                if (!meleeHitApplied && stateTicks >= MELEE_WINDUP_TICKS) {
                    var t = meleeTarget;
                    if (t != null && t.method_5805() && this.method_5858(t) <= MELEE_RANGE_SQ) {
                        float dmg = (float) this.method_45325(class_5134.field_23721);
                        t.method_5643(this.method_48923().method_48812(this), dmg);
                        // field_6008 on the target is zeroed right after the damage call; the
                        // knockback call receives the vector from the target toward the scowl.
                        t.field_6008 = 0;
                        t.method_6005(0.4D, this.method_23317()-t.method_23317(), this.method_23321()-t.method_23321());
                    }
                    meleeHitApplied = true;
                }
                if (stateTicks >= MELEE_TOTAL_TICKS) {
                    enter(BState.CHASE); meleeTarget = null;
                }
            }

            // The scowl turns toward the target on every wind-up tick. After 44 ticks the current
            // horizontal direction is frozen into chargeDir; a target standing exactly on top
            // aborts back to CHASE instead of dashing with a zero vector.
            case CHARGE_UP -> {
                var t = this.method_5968();
                if (t == null || !t.method_5805()) { enter(BState.ROAM); break; }

                class_243 toNow = new class_243(t.method_23317()-this.method_23317(), 0, t.method_23321()-this.method_23321());
                if (toNow.method_1027() > 1.0E-4) {
                    float yawToTarget = (float)(class_3532.method_15349(toNow.field_1350, toNow.field_1352) * (180f/Math.PI)) - 90f;
                    this.method_36456(yawToTarget); this.method_5636(yawToTarget); this.method_5847(yawToTarget);
                }

                if (stateTicks >= CHARGE_UP_TICKS) {
                    if (toNow.method_1027() < 1.0E-4) { enter(BState.CHASE); break; }
                    chargeDir = toNow.method_1029();
                    float yawToCharge = (float)(class_3532.method_15349(chargeDir.field_1350, chargeDir.field_1352) * (180f/Math.PI)) - 90f;
                    this.method_36456(yawToCharge); this.method_5636(yawToCharge); this.method_5847(yawToCharge);
                    enter(BState.CHARGE);
                }
            }

            // While dashing the body turns to face a live target, yet movement still follows the
            // fixed chargeDir from method_6007; with no live target the body faces chargeDir.
            case CHARGE -> {
                var t = this.method_5968();
                if (t != null && t.method_5805()) {
                    class_243 toNow = new class_243(t.method_23317()-this.method_23317(), 0, t.method_23321()-this.method_23321());
                    if (toNow.method_1027() > 1.0E-4) {
                        float yawToTarget = (float)(class_3532.method_15349(toNow.field_1350, toNow.field_1352) * (180f/Math.PI)) - 90f;
                        this.method_36456(yawToTarget); this.method_5636(yawToTarget); this.method_5847(yawToTarget);
                    }
                } else {
                    float yawToCharge = (float)(class_3532.method_15349(chargeDir.field_1350, chargeDir.field_1352) * (180f/Math.PI)) - 90f;
                    this.method_36456(yawToCharge); this.method_5636(yawToCharge); this.method_5847(yawToCharge);
                }

                // Only the first living, hostile entity found in a 0.35-block inflation of the box
                // is handled on a given tick, never one riding the scowl; isEnemy limits it to the
                // current target once method_6510 holds.
                class_238 box = this.method_5829().method_1014(0.35D);
                List<class_1309> hits = this.method_37908().method_8390(class_1309.class, box, e -> e != this && e.method_5854() != this && e.method_5805() && isEnemy(e));

                if (!hits.isEmpty()) {
                    class_1309 hit = hits.get(0);

                    boolean frontBlock = blockedByShield(hit);
                    boolean hasBlocker = holdsRunIntoBlocker(hit);

                    // Dash damage is the attribute plus 3, which is 12 with the default of 9.
                    float dmg = (float) (this.method_45325(class_5134.field_23721) + 3.0D);
                    boolean applied = hit.method_5643(this.method_48923().method_48812(this), dmg);

                    // Any frontal block ends in RUN_INTO. This branch covers a hit that was
                    // applied while a blocker item was held, and the later frontBlock branch
                    // catches every other frontal block and also grants "victim_of_gravity".
                    if (applied && hasBlocker && frontBlock) {
                        // 막았을 때만 돌진 정지 + 뒤로 살짝 밀기
                        enter(BState.RUN_INTO);
                        // The scowl is pushed back by 0.40 against chargeDir and lifted by 0.08 as
                        // it enters the stun.
                        this.method_5762(-chargeDir.field_1352 * 0.40D, 0.08D, -chargeDir.field_1350 * 0.40D);
                        this.field_6037 = true;
                        chargeCooldownTicks = CHARGE_COOLDOWN_TICKS;
                        return;
                    }

                    // An unblocked hit throws the victim along chargeDir with strength 1.1 and
                    // returns to CHASE; the negated direction is passed because method_6005 takes
                    // the vector toward the source.
                    if (applied && !frontBlock) {
                        // 맞았지만 막지는 못함 → 넉백 강하게
                        hit.method_6005(1.1D, -chargeDir.field_1352, -chargeDir.field_1350);
                        this.method_5783(class_3417.field_14840, 0.9f, 0.9f + this.field_5974.method_43057() * 0.2f);
                        enter(BState.CHASE);
                        chargeCooldownTicks = CHARGE_COOLDOWN_TICKS;
                        break;
                    }

                    if (frontBlock) {
                        if (hit instanceof class_3222 p && !Ancestral.isAchive(p.method_51469(),p,"victim_of_gravity")){
                            Ancestral.setAchive(p.method_51469(), p,"victim_of_gravity");
                        }
                        enter(BState.RUN_INTO);
                        this.method_5762(-chargeDir.field_1352 * 0.40D, 0.08D, -chargeDir.field_1350 * 0.40D);
                        this.field_6037 = true;
                        chargeCooldownTicks = CHARGE_COOLDOWN_TICKS;
                        return;
                    }
                    // When damage was not applied and there was no frontal block, the dash simply
                    // continues on the next tick.
                    break;
                }

                // Reaching ten ticks without handling a hit ends the dash normally and starts the
                // three-second cooldown.
                if (stateTicks >= CHARGE_TICKS) {
                    enter(BState.CHASE);
                    chargeCooldownTicks = CHARGE_COOLDOWN_TICKS;
                }
            }
            // The stun holds the locked facing and multiplies horizontal velocity by 0.82 each
            // tick, so the push-back decays to about 14% after 10 ticks; after 140 ticks the scowl
            // resumes CHASE.
            case RUN_INTO -> {
                this.method_36456(lockYaw); this.method_5636(lockBodyYaw); this.method_5847(lockHeadYaw);
                class_243 v = this.method_18798();
                this.method_18800(v.field_1352 * 0.82D, v.field_1351, v.field_1350 * 0.82D);
                if (stateTicks >= RUN_INTO_TICKS) {

                    enter(BState.CHASE);
                }
            }

            // After the 60-tick sleep clip the scowl returns to FROZEN, where nearby activity or
            // damage can wake it again.
            case SLEEP -> {
                this.method_36456(lockYaw);
                this.method_5636(lockBodyYaw);
                this.method_5847(lockHeadYaw);
                if (stateTicks >= SLEEP_TICKS) {
                    enter(BState.FROZEN);
                }
            }
        }
        // ★ 1분 타이머: IDLE/ROAM에서만 카운트, 타겟이 있으면 즉시 초기화
        if (getBState() == BState.IDLE || getBState() == BState.ROAM) {
            // 1200 consecutive target-less ticks in IDLE or ROAM trigger SLEEP; any target, even
            // one not yet chased, resets the count.
            if (this.method_5968() == null) {
                if (++noTargetTicks60s >= SLEEP_TIMEOUT_TICKS) {
                    noTargetTicks60s = 0;
                    enter(BState.SLEEP); // ★ 즉시 수면전환
                }
            } else {
                noTargetTicks60s = 0;
            }
        } else {
            // 다른 상태에서는 누적 안 함
            noTargetTicks60s = 0;
        }
        // Measured against the previous snapshot before lastX and lastZ are overwritten below, so
        // CHASE next tick sees the updated stuck count.
        boolean mv = movedThisTick();
        noMoveTicks = mv ? 0 : noMoveTicks+1;

        if (chargeCooldownTicks > 0) chargeCooldownTicks--;
        lastX = this.method_23317(); lastZ = this.method_23321();
    }
    /**
     * A server call in FROZEN starts WAKING_UP; every other state ignores it.
     */
    @Override
    public void method_18400() {
        if (!this.method_37908().field_9236 && getBState() == BState.FROZEN) {
            enter(BState.WAKING_UP);
        }
    }

    /**
     * Registry key built from the "ancestral" namespace and the "entities/scowl" path in
     * field_50079.
     */
    @Override
    protected class_5321<class_52> method_5991() {
        return class_5321.method_29179(class_7924.field_50079,
                class_2960.method_60655("ancestral", "entities/scowl"));
    }

    /**
     * During RUN_INTO, sources that match class_8111.field_42340 are refused outright; any other
     * damage also wakes a FROZEN scowl after super has handled it, whatever super returned.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (getBState() == BState.RUN_INTO && source.method_49708(class_8111.field_42340)) {
            return false;
        }
        boolean res = super.method_5643(source, amount);
        if (!this.method_37908().field_9236 && getBState() == BState.FROZEN) {
            enter(BState.WAKING_UP);
        }
        return res;
    }


    /**
     * Turns toward the target via method_6058 on every call. Only the first call starts MELEE;
     * later calls during the swing just retarget, and stateTicks is left alone so the swing timing
     * is not restarted.
     */
    private void doMeleeAttack(class_1309 target) {
        this.method_6104(this.method_6058());
        if (getBState() != BState.MELEE) {
            meleeTarget = target;
            meleeHitApplied = false;
            enter(BState.MELEE);
        } else {
            meleeTarget = target;
        }
    }

    /**
     * Once method_6510 holds, only the current target is hit by a dash; otherwise method_18395
     * decides.
     */
    private boolean isEnemy(class_1309 e) {
        return this.method_6510() ? e == this.method_5968() : this.method_18395(e);
    }

    /**
     * Players count only while method_6039 holds an active class_1819 or blocker-list item; every
     * other entity goes straight to the facing test. Facing means the horizontal look vector and
     * the direction to the scowl have a positive dot product, so a victim turned 100 degrees away
     * is not blocking.
     */
    private boolean blockedByShield(class_1309 v) {
        if (v instanceof class_1657 p) {
            boolean activeBlock =
                    p.method_6039()
                            && (p.method_6030().method_7909() instanceof class_1819
                            || RUN_INTO_BLOCKERS.contains(p.method_6030().method_7909()));
            if (!activeBlock) return false;
        }
        class_243 look = v.method_5828(1.0f);
        class_243 lookXZ = new class_243(look.field_1352, 0.0D, look.field_1350);
        class_243 toAttacker = new class_243(this.method_23317() - v.method_23317(), 0.0D,
                this.method_23321() - v.method_23321());
        // A degenerate look or offset, such as looking straight down or standing at the same spot,
        // counts as blocked.
        if (lookXZ.method_1027() < 1.0E-6 || toAttacker.method_1027() < 1.0E-6) return true;
        double dot = toAttacker.method_1029().method_1026(lookXZ.method_1029());
        return dot > 0.0D;
    }

    /* Goals */
    private class GatedMeleeAttackGoal extends class_1366 {
        /**
         * Works like its super goal but only starts or continues while the scowl is in CHASE.
         */
        public GatedMeleeAttackGoal(double speed, boolean pauseWhenMobIdle) {
            super(ScowlEntity.this, speed, pauseWhenMobIdle);
        }
        @Override public boolean method_6264() { return canUseCombatGoals() && super.method_6264(); }
        @Override public boolean method_6266() { return canUseCombatGoals() && super.method_6266(); }
    }

    /**
     * Wanders only with no target and in IDLE, ROAM or CHASE; it claims the field_18405 control
     * flag.
     */
    private class GatedWanderGoal extends class_1379 {
        public GatedWanderGoal(double chance, double speed) {
            // 방향 재선택 주기(평균)를 대략 5~6초 정도로 맞춤
            super(ScowlEntity.this, speed, (int)Math.max(1, 120 * chance));
            // The interval passed to super is max(1, 120 * chance), which is 108 for the 0.9 used
            // in method_5959.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }
        private boolean wanderEnabledState() {
            return switch (ScowlEntity.this.getBState()) {
                case FROZEN, WAKING_UP, MELEE, CHARGE_UP, CHARGE, RUN_INTO, SLEEP -> false;
                default -> true; // IDLE, ROAM, CHASE
            };
        }
        @Override public boolean method_6264() {
            return ScowlEntity.this.method_5968() == null && wanderEnabledState() && super.method_6264();
        }
        @Override public boolean method_6266() {
            return ScowlEntity.this.method_5968() == null && wanderEnabledState() && super.method_6266();
        }
        /**
         * Switches the tracked animation as soon as a wander starts instead of waiting for the
         * next state tick.
         */
        @Override public void method_6269() { super.method_6269(); ScowlEntity.this.updateLocomotionAnim(); }
    }



    /**
     * Shared gate for the melee goal; being in CHASE is the only condition.
     */
    private boolean canUseCombatGoals() { return getBState() == BState.CHASE; }

    /* NBT */
    @Override
    public void method_5652(class_2487 nbt) {
        // Saves the raw tracker ordinals, the vibration listener through its codec, the suspect
        // UUID when present, the anger level and the vibration cooldown; initializedServer is not
        // saved.
        super.method_5652(nbt);
        nbt.method_10569("ScowlState", field_6011.method_12789(TRACK_STATE));
        nbt.method_10569("ScowlAnim",  field_6011.method_12789(TRACK_ANIM));
        // An encoding failure leaves the "listener" key absent instead of throwing.
        class_8514.class_8515.field_44640
                .encodeStart(class_2509.field_11560, vibrationData)
                .result()
                .ifPresent(listenerNbt -> nbt.method_10566("listener", listenerNbt));
        if (hearingSuspectUuid != null) {
            nbt.method_25927("hearingSuspect", hearingSuspectUuid);
        }
        nbt.method_10569("hearingAnger", hearingAnger);
        nbt.method_10569("vibrationCooldown", vibrationCooldownTicks);
    }
    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Out-of-range state ids are ignored, while the animation id is restored without a range
        // check and left to ScowlAnim.byId to interpret.
        if (nbt.method_10545("ScowlState")) {
            int id = nbt.method_10550("ScowlState");
            BState[] a = BState.values();
            if (id >= 0 && id < a.length) setBState(a[id]);
        }
        if (nbt.method_10545("ScowlAnim")) field_6011.method_12778(TRACK_ANIM, nbt.method_10550("ScowlAnim"));
        // Only a compound tag (type 10) is parsed; if parsing fails, the fresh listener data from
        // construction stays in place.
        if (nbt.method_10573("listener", 10)) {
            class_8514.class_8515.field_44640
                    .parse(new Dynamic(class_2509.field_11560, nbt.method_10562("listener")))
                    .result()
                    .ifPresent(ld -> vibrationData = ld);
        }
        // Without the key, the suspect from before loading is kept, while hearingAnger and
        // vibrationCooldownTicks are always overwritten from the tag reads below.
        if (nbt.method_25928("hearingSuspect")) {
            hearingSuspectUuid = nbt.method_25926("hearingSuspect");
        }
        hearingAnger = nbt.method_10550("hearingAnger");
        vibrationCooldownTicks = nbt.method_10550("vibrationCooldown");
    }

    @Environment(EnvType.CLIENT)
    @Override
    public void method_5711(byte status) {
        // Status 90 is consumed here so that super never interprets it.
        if (status == SCOWL_VIBRATION_STATUS) {
            return;
        }
        super.method_5711(status);
    }

    /**
     * Adapter between the vibration system and this entity: it reports the hearing range and
     * position, decides which events count, and turns accepted ones into anger.
     */
    class ScowlVibrationCallback implements class_8514.class_5719 {
        /**
         * Position source that follows this entity, with method_5751 as the offset.
         */
        private final class_5716 positionSource = new class_5709(ScowlEntity.this, ScowlEntity.this.method_5751());

        @Override
        public int method_49797() {
            return HEARING_RANGE;
        }

        @Override
        public class_5716 method_51300() {
            return this.positionSource;
        }

        /**
         * Accepts an event only if the scowl fails method_5987, method_29504 and method_31481, its
         * cooldown is zero, the world's method_8621 accepts pos, and it is not asleep; the emitter
         * must be a valid hearing target or a projectile whose owner is one.
         */
        @Override
        public boolean method_32970(class_3218 world, class_2338 pos, class_6880<class_5712> event, class_5712.class_7397 emitter) {
            if (ScowlEntity.this.method_5987() || ScowlEntity.this.method_29504() || ScowlEntity.this.method_31481()) {
                return false;
            }
            // This cooldown is set only in method_32969 and counted down in method_5773.
            if (ScowlEntity.this.vibrationCooldownTicks > 0) {
                return false;
            }
            if (!world.method_8621().method_11952(pos)) {
                return false;
            }
            if (ScowlEntity.this.getBState() == BState.SLEEP) {
                return false;
            }
            // Events with no emitter, or with no source entity, are never heard.
            class_1297 src = (emitter == null) ? null : emitter.comp_713();
            if (src == null) return false;
            if (src instanceof class_1309 living) {
                return ScowlEntity.this.isValidHearingTarget(living);
            }
            if (src instanceof class_1676 projectile) {
                class_1297 owner = projectile.method_24921();
                return owner instanceof class_1309 livingOwner && ScowlEntity.this.isValidHearingTarget(livingOwner);
            }
            return false;
        }

        /**
         * Called for each accepted vibration. It starts the 40-tick cooldown, signals clients,
         * plays the notice sound, then works out who is to blame and passes that on to
         * onHeardVibration.
         */
        @Override
        public void method_32969(
                class_3218 world,
                class_2338 pos,
                class_6880<class_5712> event,
                @Nullable class_1297 sourceEntity,
                @Nullable class_1297 entity,
                float distance
        ) {
            if (ScowlEntity.this.method_29504() || ScowlEntity.this.method_31481()) {
                return;
            }

            ScowlEntity.this.vibrationCooldownTicks = VIBRATION_COOLDOWN_TICKS;

            world.method_8421(ScowlEntity.this, SCOWL_VIBRATION_STATUS);
            ScowlEntity.this.method_5783(AncestralSounds.SCOWL_NOTICE, 1.0f, ScowlEntity.this.pitch());

            // Blame order: a projectile as the event entity hands blame to its owner, then a
            // projectile as the source entity does the same, then any other event entity; an
            // ownerless projectile still counts as a projectile, and the projectile itself stays
            // as culprit.
            class_1297 culprit = sourceEntity;
            boolean fromProjectile = false;
            if (entity instanceof class_1676 projectile) {
                fromProjectile = true;
                class_1297 owner = projectile.method_24921();
                if (owner != null) {
                    culprit = owner;
                }
            } else if (sourceEntity instanceof class_1676 sourceProjectile) {
                fromProjectile = true;
                class_1297 owner = sourceProjectile.method_24921();
                if (owner != null) {
                    culprit = owner;
                }
            } else if (entity != null) {
                culprit = entity;
            }

            // A culprit within 30 blocks replaces the event position with its own block position,
            // so the scowl looks at the player instead of at where the sound landed.
            class_2338 disturbance = pos;
            if (culprit != null && ScowlEntity.this.method_24516(culprit, HEARING_RANGE - 2.0D)) {
                disturbance = culprit.method_24515();
            }

            // The callback does no anger bookkeeping itself; onHeardVibration repeats the null and
            // validity checks and does all of it.
            ScowlEntity.this.onHeardVibration(culprit, disturbance, fromProjectile);
        }

        /**
         * The event tag the listener is limited to is class_5698.field_38079.
         */
        @Override
        public class_6862<class_5712> method_42210() {
            return class_5698.field_38079;
        }

        /**
         * Always returns false.
         */
        @Override
        public boolean method_43695() {
            return false;
        }
    }

}

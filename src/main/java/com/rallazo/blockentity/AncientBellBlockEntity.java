/*
 * Models a bell's swing as two independent damped springs, one for the X tilt and one for the Z
 * tilt. Each spring's state is stored as an anchor: an angle, a velocity and the tick t0. Any
 * later angle is worked out in closed form, so nothing is integrated per tick. applyHitFrom
 * samples the current angle and velocity at the hit tick, adds a horizontal push away from the
 * source, clamps the tilt and re-anchors; getAngleX and getAngleZ sample from that same anchor at
 * a fractional time. A separate ringing counter, started by activate or by an event of type 1,
 * runs for 150 ticks in tick.
 */
package com.rallazo.blockentity;

import com.rallazo.registry.AncestralBlockEntities;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public class AncientBellBlockEntity extends class_2586 {
    public long lastRingTime;
    /**
     * Counts ticks since ringing started; it is only incremented while ringing is true, and is put
     * back to 0 both on restart and when it reaches 150.
     */
    public int ringTicks;
    public boolean ringing;
    /**
     * Set either from the event data in method_11004 or directly by activate; nothing in this
     * class reads it.
     */
    public class_2350 lastSideHit;

    public AncientBellBlockEntity(class_2338 pos, class_2680 state) {
        super(AncestralBlockEntities.ANCIENT_BELL_BE, pos, state);
    }

    @Override
    public boolean method_11004(int type, int data) {
        // Type 1 is the event that activate queues through method_8427, with the direction's
        // method_10146 as data, so the side is decoded back with method_10143; returning true
        // marks the event handled, and any other type goes to super.
        if (type == 1) {
            this.lastSideHit = class_2350.method_10143(data);
            this.ringTicks = 0;
            this.ringing = true;
            return true;
        }
        return super.method_11004(type, data);
    }

    /**
     * Example: once ringing is set with ringTicks 0, the 150th call brings ringTicks to 150, and
     * the same call clears both the flag and the counter.
     */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, AncientBellBlockEntity be) {
        if (be.ringing) {
            be.ringTicks++;
        }
        if (be.ringTicks >= 150) {
            be.ringing = false;
            be.ringTicks = 0;
        }
    }

    /**
     * Start / restart resonance animation (does not directly angle bell).
     */
    public void activate(class_2350 dir) {
        class_2338 p = this.method_11016();
        this.lastSideHit = dir;
        // When the bell is already ringing only the counter restarts; otherwise ringTicks is
        // already 0, because tick and method_11004 both leave it there.
        if (this.ringing) this.ringTicks = 0; else this.ringing = true;
        // The queued event reaches method_11004 as type 1, which again sets lastSideHit, zeroes
        // ringTicks and sets ringing.
        this.field_11863.method_8427(p, this.method_11010().method_26204(), 1, dir.method_10146());
    }

    // Constants for spring motion
    public static final float MAX_ANGLE_RAD = (float) Math.toRadians(30.0);
    /**
     * Per-tick decay rate: the swing envelope exp(-0.045 t) halves about every 15.4 ticks (ln 2 /
     * 0.045).
     */
    public static final float GAMMA = 0.045f;   // damping
    /**
     * Radians per tick, giving a swing period of about 2π / 0.28 ≈ 22.4 ticks.
     */
    public static final float OMEGA = 0.28f;    // natural frequency

    /**
     * Velocity in radians per tick added per unit of hit power.
     */
    public static final float IMPULSE_TO_V = 0.55f;

    // ---- Analytic damped-spring solution ----
    private static float pos(float x0, float vx0, float dt) {
        float e = (float) Math.exp(-GAMMA * dt);
        float c = (float) Math.cos(OMEGA * dt);
        float s = (float) Math.sin(OMEGA * dt);
        // x(t)= e*(A c + B s) where A=x0, B=(vx0+GAMMA*x0)/OMEGA
        float A = x0;
        float B = (vx0 + GAMMA * x0) / OMEGA;
        return e * (A * c + B * s);
    }

    /**
     * Product rule on pos. At dt = 0 it returns B·ω − γ·A = vx0, so the velocity sampled at an
     * anchor matches the velocity stored there.
     */
    private static float vel(float x0, float vx0, float dt) {
        float e = (float) Math.exp(-GAMMA * dt);
        float c = (float) Math.cos(OMEGA * dt);
        float s = (float) Math.sin(OMEGA * dt);
        float A = x0;
        float B = (vx0 + GAMMA * x0) / OMEGA;
        // derivative: -GAMMA*x + e*(B*OMEGA*c - A*OMEGA*s)
        return e * (B * OMEGA * c - A * OMEGA * s - GAMMA * (A * c + B * s));
    }

    // ---- Anchored spring state ----
    private float x0 = 0f;
    private float z0 = 0f;
    private float vx0 = 0f;
    private float vz0 = 0f;
    private long t0 = 0L; // anchor time (world tick) for x0/vx0/z0/vz0

    // ===== Public sampling API (anchor-based) =====
    /**
     * Sample bell angle at t = (world time) + partial tick delta.
     */
    public float getAngleX(double nowPlusDelta) {
        // With no field_11863 the bell reports rest.
        if (this.field_11863 == null) return 0f;
        // Clamping to 0 means a sample time earlier than the anchor returns the anchored angle,
        // rather than evaluating backwards where exp(-γ·dt) grows. The difference is taken in
        // double, so a large world time keeps the fraction between ticks.
        float dt = (float) Math.max(0.0, nowPlusDelta - this.t0);
        return pos(this.x0, this.vx0, dt);
    }

    public float getAngleZ(double nowPlusDelta) {
        if (this.field_11863 == null) return 0f;
        float dt = (float) Math.max(0.0, nowPlusDelta - this.t0);
        return pos(this.z0, this.vz0, dt);
    }

    public long getAnchorTime() {
        return this.t0;
    }

    // ===== Server-authoritative application of a hit =====
    /**
     * Apply an impact seamlessly (continuous angle+velocity at impact time).
     * power: impulse scaling.
     */
    public void applyHitFrom(class_243 sourcePos, double power) {
        if (this.field_11863 == null) return;
        long now = this.field_11863.method_8510();
        // The long difference is converted to float. When t0 is 0 the stored anchor, all zeros by
        // default, is taken as is.
        float dt = (this.t0 == 0) ? 0f : (now - this.t0); // if first time, treat at rest
        float x = pos(this.x0, this.vx0, dt);
        float z = pos(this.z0, this.vz0, dt);
        float vx = vel(this.x0, this.vx0, dt);
        float vz = vel(this.z0, this.vz0, dt);

        // Directional impulse (horizontal)
        class_243 center = class_243.method_24953(this.field_11867);
        class_243 h = center.method_1020(sourcePos);
        h = new class_243(h.field_1352, 0.0, h.field_1350);
        // A near-zero horizontal offset, such as a source straight above or below, adds no push,
        // but the bell is still re-anchored at now. Example: source offset (−1, 0, 0) from the
        // centre with power 1 gives h = (1, 0, 0), so vx grows by 0.55.
        if (h.method_1027() > 1.0e-8) {
            h = h.method_1029();
            float dv = (float)(IMPULSE_TO_V * power);
            vx += (float) h.field_1352 * dv;
            vz += (float) h.field_1350 * dv;
        }

        // Clamp to max angle
        float len = (float) Math.sqrt(x * x + z * z);
        if (len > MAX_ANGLE_RAD && len > 0f) {
            float s = MAX_ANGLE_RAD / len;
            x *= s;
            z *= s;
            vx *= s;
            vz *= s;
        }

        // Anchor new state
        this.x0 = x;
        this.z0 = z;
        this.vx0 = vx;
        this.vz0 = vz;
        this.t0 = now;

        this.method_5431();
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // These keys must match the ones method_11014 reads back.
        nbt.method_10548("x0", this.x0);
        nbt.method_10548("z0", this.z0);
        nbt.method_10548("vx0", this.vx0);
        nbt.method_10548("vz0", this.vz0);
        nbt.method_10544("t0", this.t0);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // A missing key reads as 0, which leaves the bell at rest and marks it as never hit.
        this.x0 = nbt.method_10583("x0");
        this.z0 = nbt.method_10583("z0");
        this.vx0 = nbt.method_10583("vx0");
        this.vz0 = nbt.method_10583("vz0");
        this.t0 = nbt.method_10537("t0");
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        // The saved data, anchor fields included, so a client's copy swings as the server's does.
        return this.method_38244(registryLookup);
    }

    public void markDirtyAndSync() {
        // Unlike applyHitFrom, this also calls method_8413 with the same state as both old and
        // new.
        this.method_5431();
        if (this.field_11863 != null) {
            // flag 2: notify listeners
            this.field_11863.method_8413(this.field_11867, this.method_11010(), this.method_11010(), 2);
        }
    }
}

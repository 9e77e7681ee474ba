/*
 * A thrown charge that turns a hit into a delayed area blast on the server, while the side where
 * field_9236 is true only draws sparkles and sometimes plays STAFF_LOOP. A hit hook calls
 * requestExplode, which records the spot, sends it to every player in the world, stops the charge
 * and starts a countdown. method_5773 runs that countdown down until doExplosion deals two damage
 * hits, with optional knockback, around the recorded spot. Gravity, both damage multipliers and
 * the transfer and knockback flags live in synced data seeded in method_5693.
 */
package com.rallazo.entity;

import com.rallazo.items.SoulStaffItem;
import com.rallazo.network.StaffExplosionMarkPayload;
import com.rallazo.registry.AncestralEntities;
import com.rallazo.registry.AncestralItems;
import com.rallazo.registry.AncestralParticles;
import com.rallazo.utils.AncestralSounds;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class SoulStaffChargeEntity extends class_3857 {
    public SoulStaffChargeEntity(class_1299<? extends SoulStaffChargeEntity> entityType, class_1937 world) {
        super(entityType, world);
    }
    public SoulStaffChargeEntity(class_1937 world, class_1309 owner) {
        super(AncestralEntities.SOUL_STAFF_CHARGE_ENTITY_TYPE, owner, world);
    }
    public SoulStaffChargeEntity(class_1937 world, double x, double y, double z) {
        super(AncestralEntities.SOUL_STAFF_CHARGE_ENTITY_TYPE, x, y, z, world);
    }
    @Override public void method_5773() {
        if (method_37908().field_9236) {
            // One roll in 22 on each update, skipped while method_5701 is true; the two float
            // arguments come out in [1, 2) and [0.3, 1.0).
            if (this.field_5974.method_43048(22) == 0 && !method_5701()) {
                method_37908().method_8486(
                        this.method_23317() + 0.5, this.method_23318() + 0.5, this.method_23321() + 0.5,
                        AncestralSounds.STAFF_LOOP, method_5634(),
                        1f+ this.field_5974.method_43057(),
                        this.field_5974.method_43057() * 0.7f + 0.3f, false
                );
            }
            // Three sparkles per update; each axis offset is method_43048(i+6)/10, so the spread
            // grows from 0–0.5 blocks at i=0 to 0–0.7 at i=2, always on the positive side.
            for(int i = 0; i < 3; i++) {
                this.method_37908().method_8406(AncestralParticles.SOUL_SPARKLE,
                        this.method_23317() + this.method_37908().field_9229.method_43048(i+6)/10.0F,
                        this.method_23318() + this.method_37908().field_9229.method_43048(i+6)/10.0F,
                        this.method_23321() + this.method_37908().field_9229.method_43048(i+6)/10.0F,
                        0.0,0.0,0.0);
            }
        }

        super.method_5773();
        // Server-only countdown: explosionDelay stays at -1 until requestExplode sets it to 2, so
        // nothing runs before a hit; it then goes 2→1 on the first pass and 1→0 on the second,
        // where doExplosion fires.
        if (!this.method_37908().field_9236 && explosionDelay >= 0) {
            explosionDelay--;
            if (explosionDelay <= 0) {
                this.doExplosion();
            }
        }
        //飛び去った矢は消す
        if(this.field_6012>200 && !explosionRequested) method_31472();
    }
    @Override protected void method_5712(class_2338 pos, class_2680 state) {super.method_5712(pos, state);}
    @Override protected class_1792 method_16942() {return AncestralItems.SOUL_CHARGE;}
    private class_2394 getParticleParameters() {return null;}
    /**
     * Defaults are gravity on, both multipliers 1, and transfer and knockback off, so unless a
     * setter runs, each hit from a player owner is SoulStaffItem.DAMAGE.
     */
    @Override protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(GRAVITY, true);
        builder.method_56912(MAGICDAMAGE, 1f);
        builder.method_56912(EXPLOSIONDAMAGE,1f);
        builder.method_56912(TRANSFER,false);
        builder.method_56912(KNOCKBACK,false);
    }
    public void setMagicMul(float magicmul) {this.field_6011.method_12778(MAGICDAMAGE, magicmul);}
    public void setExplosionMul(float explosionmul) {this.field_6011.method_12778(EXPLOSIONDAMAGE, explosionmul);}
    public void setTransfer(boolean transfer) {this.field_6011.method_12778(TRANSFER, transfer);}
    public boolean getTransfer() {return this.field_6011.method_12789(TRANSFER);}
    public void setKnockback(boolean knockback) {this.field_6011.method_12778(KNOCKBACK, knockback);}
    public boolean getKnockback() {return true;}
    protected float getExplosionMul() {return this.field_6011.method_12789(EXPLOSIONDAMAGE);}
    protected float getMagicMul() {return this.field_6011.method_12789(MAGICDAMAGE);}
    public void setGravity(boolean gravity) {this.field_6011.method_12778(GRAVITY, gravity);}
    /**
     * Returns 0.03 while GRAVITY is set and 0.0 otherwise; the float literal widens to about
     * 0.0299999993 as a double.
     */
    protected double method_7490() {
        boolean gravity = this.field_6011.method_12789(GRAVITY);
        return gravity ? 0.03F : 0.0;}
    @Override public void method_5711(byte status) {
    }
    /**
     * Both hit hooks lead to requestExplode on the server only; its explosionRequested guard turns
     * every call after the first into a no-op, so one charge explodes once.
     */
    @Override protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        if (!this.method_37908().field_9236) {
            requestExplode();
        }
    }
    @Override protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        if (!this.method_37908().field_9236) {
            if(getTransfer() && method_24921() instanceof class_3222 sp && hitResult instanceof class_3965 hit){
                class_2338 bottomPos = hit.method_17777().method_10093(hit.method_17780());
                int duration = 24;
                int i = 6;
            }

            requestExplode();
        }
    }
    private static final class_2940<Boolean> GRAVITY = class_2945.method_12791(SoulStaffChargeEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> TRANSFER = class_2945.method_12791(SoulStaffChargeEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> KNOCKBACK = class_2945.method_12791(SoulStaffChargeEntity.class, class_2943.field_13323);
    private static final class_2940<Float> MAGICDAMAGE = class_2945.method_12791(SoulStaffChargeEntity.class, class_2943.field_13320);
    private static final class_2940<Float> EXPLOSIONDAMAGE = class_2945.method_12791(SoulStaffChargeEntity.class, class_2943.field_13320);

    /**
     * An explosionDelay of -1 means no countdown is running; pendingExplosionPos is filled when
     * the blast is requested and stays the blast centre even if the charge moves later.
     */
    private static final int EXPLOSION_DELAY_TICKS = 2;
    private boolean explosionRequested = false;
    private int explosionDelay = -1;
    private class_243 pendingExplosionPos = null;

    /**
     * The first call records the position, broadcasts it, starts the countdown and zeroes the
     * velocity with class_243.field_1353, also setting field_5960 and method_5875(true); every
     * later call returns at once.
     */
    private void requestExplode() {
        if (explosionRequested) return;
        this.explosionRequested = true;
        this.pendingExplosionPos = new class_243(method_23317(), method_23318(), method_23321());
        // 폭발 위치를 모든 플레이어에게 알림
        if (method_37908() instanceof class_3218 serverWorld) {
            for (class_3222 player : PlayerLookup.world(serverWorld)) ServerPlayNetworking.send(player, new StaffExplosionMarkPayload(pendingExplosionPos));
        }
        // 엔티티를 멈추고 잠시 후 폭발 처리
        this.explosionDelay = EXPLOSION_DELAY_TICKS;
        method_18799(class_243.field_1353);
        this.field_5960 = true;
        this.method_5875(true);
    }

    /**
     * Adds a push away from center whose strength falls linearly with distance: with radius 3, an
     * entity 1.5 away gets a push of length 0.5, and one at 3 or more gets none. An entity within
     * 1.0E-4 of the centre has no usable direction, so it is pushed straight up with distance
     * taken as 1.
     */
    private void applyExplosionKnockback(class_1309 living, class_243 center, double radius) {
        class_243 delta = living.method_19538().method_1020(center);
        double distance = delta.method_1033();
        if (distance < 1.0E-4) {
            delta = new class_243(0.0, 1.0, 0.0);
            distance = 1.0;
        }

        double falloff = Math.max(0.0, 1.0 - (distance / radius));
        class_243 push = delta.method_1029().method_1021(falloff);

        push = push.method_1031(0.0, 0.0, 0.0);
        living.method_18799(living.method_18798().method_1019(push));
        living.field_6037 = true;
    }

    // 폭발 처리
    private void doExplosion() {
        if (this.method_37908().field_9236) return;

        // The position captured in requestExplode wins; the current position is only a fallback
        // when none was recorded.
        class_243 pos = this.pendingExplosionPos != null
                ? this.pendingExplosionPos
                : new class_243(this.method_23317(), this.method_23318(), this.method_23321());

        this.method_37908().method_8537(this, pos.field_1352, pos.field_1351, pos.field_1350, 0.0f, false, class_1937.class_7867.field_40888);

        double radius = 3;
        // method_30048 builds a box 6 wide on each axis centred on pos, reaching 3 blocks each
        // way, so entities in its corners, up to about 5.2 away, are damaged but get zero
        // knockback falloff.
        class_238 damageBox = class_238.method_30048(pos, radius * 2, radius * 2, radius * 2);
        this.method_37908().method_8333(this, damageBox, e -> e instanceof class_1309).forEach(e -> {
            class_1309 living = (class_1309) e;
            // 플레이어가 직접 쏜게 아니면 데미지 반감
            float noStaffDamage = 1;
            if(!(this.method_24921() instanceof class_1657)) noStaffDamage = 0.5f;
            // Each target takes two separate hits, one per damage source, each DAMAGE times its
            // multiplier times noStaffDamage; with explosion 0.8, magic 1.4 and a non-player
            // owner, the hits are DAMAGE×0.4 and DAMAGE×0.7.
            living.method_5643(this.method_48923().method_48819(this, this.method_24921()), SoulStaffItem.DAMAGE*getExplosionMul()*noStaffDamage);
            // field_6008 is zeroed between the hits, so the cooldown of the first does not swallow the second.
            living.field_6008 = 0;
            living.method_5643(this.method_48923().method_48815(this, this.method_24921()), SoulStaffItem.DAMAGE*getMagicMul()*noStaffDamage);
            if (getKnockback()) applyExplosionKnockback(living, pos, radius);
        });

        this.method_37908().method_8421(this, (byte) 3);
        method_31472();
    }
}

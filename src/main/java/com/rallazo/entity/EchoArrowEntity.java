/*
 * Arrow that, once armed and while still in flight, turns toward the nearest eligible mob near it
 * and speeds up a little on each tick it has a target. The weapon stack given at construction
 * decides which mobs count: with INDISTINCTION, every class_1308; without it, only class_1569
 * ones. Homing runs only on the server. A mirror particle marks the first target found, and
 * sparkles follow on later homing ticks.
 */
package com.rallazo.entity;

import com.rallazo.registry.AncestralEnchantments;
import com.rallazo.registry.AncestralEntities;
import com.rallazo.registry.AncestralItems;
import com.rallazo.registry.AncestralParticles;

import java.util.Comparator;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1569;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_3966;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

public class EchoArrowEntity extends class_1665 {

    // ---- cursed homing tuning ----
    private static final double HOMING_RANGE = 4.0;   // "up to 4 blocks"
    /**
     * Lerp weight from the current heading toward the target heading; each homing step keeps only
     * a fifth of the old direction before renormalising.
     */
    private static final double STEER_FACTOR = 0.8;   // strong steering ("curve really hard")
    /**
     * Speed is multiplied by 1.07 on every homing tick, so it compounds: 2.0, 2.14, 2.29 and so
     * on.
     */
    private static final double ACCEL_BOOST  = 0.07;  // slight speed-up toward target
    private static final int ARMING_TICKS = 5;        // ticks before homing starts

    /**
     * Set the first time a target is found and never cleared, so the acquisition particle appears
     * at most once per arrow, even if targets are lost and found again.
     */
    private boolean foundTargetOnce = false;
    private boolean targetAllMobs = false; // true when the weapon has the Indistinction enchantment

    public EchoArrowEntity(class_1299<? extends EchoArrowEntity> entityType, class_1937 world) { super(entityType, world);}
    public EchoArrowEntity(class_1937 world, double x, double y, double z, class_1799 stack, @Nullable class_1799 shotFrom) {
        super(AncestralEntities.ECHO_ARROW_ENTITY_TYPE, x, y, z, world, stack, shotFrom);
        // Runs after super so the world is already set, because hasIndistinction reads the
        // world's registries.
        this.targetAllMobs = hasIndistinction(shotFrom);
    }
    public EchoArrowEntity(class_1937 world, class_1309 owner, class_1799 stack, @Nullable class_1799 shotFrom) {
        super(AncestralEntities.ECHO_ARROW_ENTITY_TYPE, owner, world, stack, shotFrom);
        this.targetAllMobs = hasIndistinction(shotFrom);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_37908().method_8608()) return;
        if (this.field_6012 < ARMING_TICKS) return;     // don't target during arming window
        if (this.field_7588) return;               // stuck in the ground

        // When the shooter is not a class_1309, owner stays null and the e != owner test excludes
        // nothing.
        class_1309 owner = (this.method_24921() instanceof class_1309 o) ? o : null;

        class_238 range = this.method_5829().method_1014(HOMING_RANGE);
        // Among living candidates, the one with the smallest squared distance to the arrow wins.
        class_1309 target = this.method_37908()
                .method_8390(class_1308.class, range, e ->
                        e.method_5805() && e != owner && (targetAllMobs || e instanceof class_1569))
                .stream()
                .min(Comparator.comparingDouble(e -> e.method_5858(this)))
                .orElse(null);

        if (target == null) return;

        // --- particles: MIRROR_SHOT once on acquisition, SOUL_SPARKLE while homing ---
        if (!foundTargetOnce) {
            foundTargetOnce = true;
            if (this.method_37908() instanceof class_3218 sw) {
                // one-time acquisition effect
                sw.method_14199(AncestralParticles.MIRROR_SHOT,
                        this.method_23317(), this.method_23318(), this.method_23321(),
                        1, 0, 0, 0, 0);
            }
        } else if (this.method_37908() instanceof class_3218 sw) {
            sw.method_14199(AncestralParticles.SOUL_SPARKLE,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    10, 0, 0, 0, 0);
        }

        // steering math
        class_243 toTarget = target.method_19538().method_1020(this.method_19538());
        // If the arrow and target positions nearly coincide, normalising would have no direction,
        // so steering is skipped for this tick.
        if (toTarget.method_1027() < 1.0E-6) return;

        class_243 v = this.method_18798();
        if (v.method_1027() < 1.0E-6) v = new class_243(0, 0, 0.1);

        class_243 curDir = v.method_1029();
        class_243 desiredDir = toTarget.method_1029();

        // Example: heading (1,0,0) with the target along (0,0,1) lerps to (0.2,0,0.8), which
        // normalises to about (0.24,0,0.97), almost a full turn in one tick.
        class_243 steeredDir = curDir.method_35590(desiredDir, STEER_FACTOR).method_1029();
        double newSpeed = v.method_1033() * (1.0 + ACCEL_BOOST);
        class_243 newVel = steeredDir.method_1021(newSpeed);

        this.method_18799(newVel);
        // Yaw comes from the x and z velocity, and pitch from y against the horizontal length;
        // both are converted from radians to degrees.
        float yaw = (float)(class_3532.method_15349(newVel.field_1352, newVel.field_1350) * (180.0 / Math.PI));
        float pitch = (float)(class_3532.method_15349(newVel.field_1351, Math.sqrt(newVel.field_1352 * newVel.field_1352 + newVel.field_1350 * newVel.field_1350)) * (180.0 / Math.PI));
        this.method_36456(yaw);
        this.method_36457(pitch);
        this.field_5982 = yaw;
        this.field_6004 = pitch;
        this.field_6007 = true;
    }

    /**
     * Returns false for a null or empty stack, or when the enchantment registry or the
     * INDISTINCTION entry is absent; otherwise true for any level above zero.
     */
    private boolean hasIndistinction(@Nullable class_1799 weaponStack) {
        if (weaponStack == null || weaponStack.method_7960()) return false;
        return this.method_37908().method_30349()
                .method_33310(class_7924.field_41265)
                .flatMap(registry -> registry.method_40264(AncestralEnchantments.INDISTINCTION))
                .map(entry -> class_1890.method_8225(entry, weaponStack) > 0)
                .orElse(false);
    }

    @Override
    protected void method_7454(class_3966 hit) {
        // On the server, after the base handling, applies a separate 6-point hit from a source
        // built with this arrow and its owner.
        super.method_7454(hit);
        if (!this.method_37908().field_9236) {
            class_1297 e = hit.method_17782();
            // The arrow's own hit has just started the hurt cooldown; it is zeroed so the bonus 6 lands.
            if (e instanceof class_1309 living) living.field_6008 = 0;
            e.method_5643(this.method_48923().method_48803(this, this.method_24921()), 6.0F);
        }
    }

    @Override
    protected class_1799 method_57314() {
        return new class_1799(AncestralItems.ECHO_ARROW);
    }

    @Override
    protected class_1799 method_7445() {
        return new class_1799(AncestralItems.ECHO_ARROW);
    }
}

/*
 * Defines a hostile mob that hunts players and villagers with a timed melee swing, is drawn to
 * dropped items in the JEWELS tag, and sleeps when method_23886 holds on its world and nothing is
 * around. Server logic in method_5958 runs the counters (attack, admire, ignore, no-target,
 * forced-awake), decides sleep, applies the hit on a fixed step and moves held jewels into
 * stolenItems. The two inner goals only start swings or set admireTicks. The chosen BanditAnim and
 * the sleeping flag travel to the client through two tracked values, and driveClientAnimations
 * turns them into animation states there. Stolen items are saved in NBT and dropped on death.
 */
package com.rallazo.entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1542;
import net.minecraft.class_1588;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5425;
import net.minecraft.class_6862;
import net.minecraft.class_7094;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

public class BanditEntity extends class_1588
{
    /**
     * Client-side animation states; driveClientAnimations keeps at most one of the five running,
     * matching the tracked BanditAnim.
     */
    public final class_7094 idleAnimationState    = new class_7094();
    public final class_7094 walkAnimationState    = new class_7094();
    public final class_7094 attackAnimationState  = new class_7094();
    public final class_7094 admireAnimationState  = new class_7094();
    public final class_7094 sleepAnimationState   = new class_7094();

    /**
     * Length of one swing in calls of method_5958: attackTicks runs 1..22 and is reset to 0 once
     * it passes 22.
     */
    private static final int ATTACK_TOTAL_TICKS   = 22;


    /**
     * The value of attackTicks at which damage lands, so the hit comes on the tenth call of a
     * 22-call swing.
     */
    private static final int ATTACK_HIT_TICK = 10;

    /**
     * Value admireTicks is set to when a jewel is picked up; the jewel is moved into stolenItems
     * once this counts down to 0.
     */
    private static final int ADMIRE_TICKS         = 100;

    /**
     * Cooldown after a jewel is stashed, during which findNearestJewel and AdmireJewelGoal ignore
     * jewels.
     */
    private static final int IGNORE_JEWELS_TICKS = 400;

    /**
     * Consecutive calls without a target needed before sleep may start.
     */
    private static final int NO_TARGET_TO_SLEEP = 200;

    private static final int FORCED_AWAKE_TICKS = 200;

    private static final float SPECIAL_WEAPON_DROP_CHANCE = 0.02F;

    /**
     * Copies of jewels taken from the off hand; saved under StolenItems and dropped on death.
     */
    private final List<class_1799> stolenItems = new ArrayList<>();

    /**
     * 0 means no swing is in progress; otherwise it holds the current step of the swing, advanced
     * in method_5958.
     */
    private int attackTicks = 0;

    private int admireTicks = 0;

    private int ignoreJewelTicks = 0;

    /**
     * noTargetTicks counts calls in a row with no target and is reset on sleep entry and exit;
     * forcedAwakeTicks blocks sleep for a while after the bandit is hurt in its sleep.
     */
    private int noTargetTicks = 0;
    private int forcedAwakeTicks = 0;

    /**
     * Yaw captured in enterSleep and reapplied on every call while asleep, so the body and head do
     * not turn.
     */
    private float lockedYaw;

    /**
     * Item entity AdmireJewelGoal is walking to; set when the goal starts and cleared when it
     * stops.
     */
    @Nullable
    private class_1542 admireTarget = null;

    /**
     * Synced ordinal of BanditAnim, written on the server by setAnim and read on the client by
     * getAnim.
     */
    private static final class_2940<Integer> TRACK_ANIM
        = class_2945.method_12791(BanditEntity.class, class_2943.field_13327);
    /**
     * Synced sleeping flag; method_6113 reads it, so sleep is visible on both sides.
     */
    private static final class_2940<Boolean> TRACK_SLEEPING
        = class_2945.method_12791(BanditEntity.class, class_2943.field_13323);

    /**
     * The ordinals are the values TRACK_ANIM carries; getAnim maps any out-of-range number to
     * IDLE.
     */
    public enum BanditAnim { IDLE, WALK, ATTACK, ADMIRE, SLEEP }

    /**
     * Item tag ancestral:jewels; a dropped or held stack counts as a jewel only if it is in this
     * tag.
     */
    public static final class_6862<class_1792> JEWELS =
        class_6862.method_40092(
            class_7924.field_41197,
            class_2960.method_60655("ancestral", "jewels")
        );
    public BanditEntity(class_1299<? extends BanditEntity> type, class_1937 world)
    {
        super(type, world);
        this.field_6194 = 5;
    }

    /**
     * Returns the fixed key ancestral:entities/bandit in the class_7924.field_50079 registry.
     */
    @Override
    protected class_5321<class_52> method_5991()
    {
        return class_5321.method_29179(
            class_7924.field_50079,
            class_2960.method_60655("ancestral", "entities/bandit")
        );
    }

    @Override
    public class_1306 method_6068()
    {
        return class_1306.field_6183;
    }

    @Override
    public boolean method_17326()
    {
        return true;
    }

    /**
     * Attribute set: field_23721 (4.0) is read as melee damage on the hit step, and field_23717
     * (16.0) is the radius hasPotentialTargetNearby scans.
     */
    public static class_5132.class_5133 createBanditAttributes()
    {
        return class_1588.method_26918()
            .method_26868(class_5134.field_47761, 1.00)
            .method_26868(class_5134.field_23716, 20.0)
            .method_26868(class_5134.field_23719, 0.25)
            .method_26868(class_5134.field_23721, 4.0)
            .method_26868(class_5134.field_23717, 16.0)
            .method_26868(class_5134.field_23724, 2.0);
    }

    /**
     * Registers both tracked values with their defaults: IDLE's ordinal and not sleeping.
     */
    @Override
    protected void method_5693(class_2945.class_9222 builder)
    {
        super.method_5693(builder);
        builder.method_56912(TRACK_ANIM, BanditAnim.IDLE.ordinal());
        builder.method_56912(TRACK_SLEEPING, false);
    }

    /**
     * Lower numbers have higher priority, so jewel admiring (2) outranks melee (3) and a jewel can
     * interrupt a chase. The wander and look goals below are wrapped so they refuse to start or
     * continue while sleeping.
     */
    @Override
    protected void method_5959()
    {
        // Target selectors: players first, then villagers.
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1646.class, true));

        this.field_6201.method_6277(2, new AdmireJewelGoal(this, 1.1, 2.0));
        this.field_6201.method_6277(3, new TimedMeleeAttackGoal(this, 1.2));

        // Wandering is also blocked while admiring, so the bandit stays put for the full admire
        // time.
        this.field_6201.method_6277(6, new class_1394(this, 1.0)
        {
            @Override
            public boolean method_6264()
            {
                return !method_6113() && !isAdmiring() && super.method_6264();
            }

            @Override
            public boolean method_6266()
            {
                return !method_6113() && !isAdmiring() && super.method_6266();
            }
        });

        this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 8.0F)
        {
            @Override
            public boolean method_6264()
            {
                return !method_6113() && super.method_6264();
            }
            @Override
            public boolean method_6266()
            {
                return !method_6113() && super.method_6266();
            }
        });

        this.field_6201.method_6277(8, new class_1376(this)
        {
            @Override
            public boolean method_6264()
            {
                return !method_6113() && super.method_6264();
            }

            @Override
            public boolean method_6266()
            {
                return !method_6113() && super.method_6266();
            }
        });
    }

    @Override
    protected class_3414 method_5994()
    {
        return class_3417.field_14976;
    }

    @Override
    protected class_3414 method_6011(class_1282 source)
    {
        return class_3417.field_15159;
    }
    @Override
    protected class_3414 method_6002()
    {
        return class_3417.field_15049;
    }

    /**
     * On the client only, the tracked animation is turned into animation states on each call.
     */
    @Override
    public void method_5773()
    {
        super.method_5773();

        if (this.method_37908().field_9236)
            this.driveClientAnimations();
    }

    /**
     * True when any living player or villager within the field_23717 attribute radius passes
     * method_6057 on this entity; used only to keep the bandit from falling asleep.
     */
    private boolean hasPotentialTargetNearby()
    {
        double r = this.method_45325(class_5134.field_23717);

        return !method_37908().method_8390(
            class_1309.class,
            method_5829().method_1014(r),
            e -> e.method_5805()
                && (e instanceof class_1657 || e instanceof class_1646)
                && method_6057(e)
        ).isEmpty();
    }

    /**
     * Order matters: the counters step first, then sleep is decided, then any swing advances, then
     * jewels are stashed, and last the animation is picked from the resulting state.
     */
    @Override
    protected void method_5958()
    {
        super.method_5958();

        if (this.ignoreJewelTicks > 0) this.ignoreJewelTicks--;
        if (this.admireTicks > 0) this.admireTicks--;
        if (this.forcedAwakeTicks > 0) this.forcedAwakeTicks--;

        // Counts calls in a row without a target; any target resets it, so sleep needs 200
        // uninterrupted target-free calls.
        if (this.method_5968() == null)
            this.noTargetTicks++;
        else
            this.noTargetTicks = 0;

        if (this.method_6113())
        {
            // Hold still and keep facing the same way while asleep
            this.method_5942().method_6340();
            this.method_36456(this.lockedYaw);
            this.method_5847(this.lockedYaw);
            this.field_6283 = this.lockedYaw;

            // Wakes when the world check method_23886 turns false or when forcedAwakeTicks has
            // been set by damage.
            if (!method_37908().method_23886() || forcedAwakeTicks > 0)
                exitSleep();
        }
        else
        {
            // All five must hold: method_23886 is true, there is no target, no candidate is
            // nearby, 200 target-free calls have passed and no forced-awake time is left.
            if (method_37908().method_23886()
                && this.method_5968() == null
                && !this.hasPotentialTargetNearby()
                && this.noTargetTicks >= NO_TARGET_TO_SLEEP
                && this.forcedAwakeTicks == 0)
            {
                this.enterSleep();
            }
        }

        // Advances a running swing and keeps the head turned to the target the whole time.
        if (this.attackTicks > 0)
        {
            class_1309 target = this.method_5968();

            if (target != null)
                this.method_5988().method_6226(target, 30.0F, 30.0F);

            // Damage is dealt only on ATTACK_HIT_TICK and only if both are still alive, so a
            // target that dies or leaves before then is not hit.
            if (this.attackTicks == ATTACK_HIT_TICK && target != null
                && this.method_5805() && target.method_5805())
            {
                // Horizontal distance only: the height difference is ignored at the moment of the
                // hit, unlike the 3D check that started the swing.
                double dx = target.method_23317() - this.method_23317();
                double dz = target.method_23321() - this.method_23321();
                double horizSq = dx * dx + dz * dz;

                // Allows 0.5 over the reach; e.g. with both widths 0.6 the reach is 1.44 + 0.6 + 1
                // = 3.04, so horizSq up to 3.54 (about 1.88 blocks) still hits.
                if (horizSq <= this.getSqMaxAttackDistance(target) + 0.5)
                {
                    float damage = (float) this.method_45325(class_5134.field_23721);
                    target.method_5643(this.method_48923().method_48812(this), damage);

                    // The target's field_6008 is set to 0 right after the damage call.
                    target.field_6008 = 0;

                    // Knockback of 0.35 along the bandit's facing: the yaw is converted from
                    // degrees to radians and passed as sin and -cos.
                    target.method_6005(
                        0.35,
                        class_3532.method_15374(this.method_36454() * (float) (Math.PI / 180.0)),
                        -class_3532.method_15362(this.method_36454() * (float) (Math.PI / 180.0))
                    );

                    this.method_5783(class_3417.field_14840, 1.0F, 1.0F);
                }
            }

            // After the step that sees 22 the counter becomes 23 and is reset to 0, which ends the
            // swing.
            this.attackTicks++;
            if (this.attackTicks > ATTACK_TOTAL_TICKS)
                this.attackTicks = 0;
        }

        // Once admiring is over (admireTicks is 0), any jewel in the off hand is moved into
        // stolenItems and the hand is cleared, starting a 400-call cooldown on jewels. This also
        // applies to a jewel already in the off hand whenever no admiring is in progress.
        if (this.admireTicks == 0 && !this.method_6113())
        {
            class_1799 off = this.method_6079();

            if (!off.method_7960()
                && off.method_31573(JEWELS))
            {
                storeStolenItem(off);
                this.method_6122(class_1268.field_5810, class_1799.field_8037);
                this.ignoreJewelTicks = IGNORE_JEWELS_TICKS;
            }
        }
        // setAnim writes only on a change, so the tracked value is not rewritten on every call.
        BanditAnim anim = this.chooseAnimServer();
        this.setAnim(anim);
    }

    private boolean isHoldingAnything()
    {
        return !this.method_6047().method_7960();
    }

    /**
     * Squared reach used both to start a swing and to land the hit: twice this width, squared,
     * plus the target width plus 1.
     */
    private double getSqMaxAttackDistance(class_1309 target)
    {
        double w  = this.method_17681();
        double tw = target.method_17681();
        return (w * 2.0) * (w * 2.0) + tw + 1.0;
    }

    /**
     * Priority order: sleep, admire, attack, then walk when the squared speed exceeds 0.0001 or
     * navigation reports busy, else idle.
     */
    private BanditAnim chooseAnimServer()
    {
        if (this.method_6113()) return BanditAnim.SLEEP;
        if (this.isAdmiring()) return BanditAnim.ADMIRE;
        if (this.attackTicks > 0) return BanditAnim.ATTACK;

        if (this.method_18798().method_37268() > 0.0001 || this.navigationIsBusy())
            return BanditAnim.WALK;

        return BanditAnim.IDLE;
    }

    private boolean navigationIsBusy()
    {
        return this.method_5942().method_23966();
    }

    /**
     * Reads the synced flag, so client and server agree; the wrapped goals and the attack and
     * jewel checks all consult it.
     */
    public boolean method_6113()
    {
        return this.field_6011.method_12789(TRACK_SLEEPING);
    }

    /**
     * Locks the current yaw, stops navigation and zeroes horizontal velocity while keeping the
     * vertical part, so the bandit still falls but stops sliding.
     */
    private void enterSleep()
    {
        this.field_6011.method_12778(TRACK_SLEEPING, true);
        this.lockedYaw = this.method_36454();
        this.method_5942().method_6340();

        this.method_18799(this.method_18798().method_18805(0.0, 1.0, 0.0));

        // Reset so that a fresh run of target-free calls is needed after waking.
        this.noTargetTicks = 0;
    }

    private void exitSleep()
    {
        this.field_6011.method_12778(TRACK_SLEEPING, false);
        this.noTargetTicks = 0;
    }

    /**
     * Decodes the tracked ordinal; any out-of-range value falls back to IDLE rather than throwing.
     */
    public BanditAnim getAnim()
    {
        int ord = this.field_6011.method_12789(TRACK_ANIM);
        BanditAnim[] vals = BanditAnim.values();

        if (ord >= 0 && ord < vals.length)
            return vals[ord];

        return BanditAnim.IDLE;
    }

    private void setAnim(BanditAnim anim)
    {
        if (this.getAnim() != anim)
            this.field_6011.method_12778(TRACK_ANIM, anim.ordinal());
    }

    /**
     * Last animation applied on the client; it is null before the first call, so the first call
     * always starts a state.
     */
    private BanditAnim lastClientAnim = null;

    /**
     * Acts only when the animation changes: it stops all five states, then starts the one for the
     * new value at field_6012, so a running state is not restarted on every call.
     */
    private void driveClientAnimations()
    {
        BanditAnim anim = this.getAnim();
        if (anim == this.lastClientAnim) return;

        this.idleAnimationState.method_41325();
        this.walkAnimationState.method_41325();
        this.attackAnimationState.method_41325();
        this.admireAnimationState.method_41325();
        this.sleepAnimationState.method_41325();

        switch (anim)
        {
            case IDLE -> this.idleAnimationState.method_41322(this.field_6012);
            case WALK -> this.walkAnimationState.method_41322(this.field_6012);
            case ATTACK -> this.attackAnimationState.method_41322(this.field_6012);
            case ADMIRE -> this.admireAnimationState.method_41322(this.field_6012);
            case SLEEP -> this.sleepAnimationState.method_41322(this.field_6012);
        }

        this.lastClientAnim = anim;
    }

    /**
     * Entry point for TimedMeleeAttackGoal. It does nothing while sleeping or admiring, and it
     * starts a swing only when none is running, so repeat calls mid-swing are ignored; the damage
     * comes later from method_5958.
     */
    void startAttack()
    {
        if (this.method_6113() || this.isAdmiring()) return;

        if (this.attackTicks == 0)
        {
            this.attackTicks = 1;

            this.method_5783(class_3417.field_14706, 0.8F, 1.0F);
        }
    }

    public boolean isAdmiring()
    {
        return this.admireTicks > 0;
    }

    /**
     * If damage was accepted during sleep, this wakes the bandit, blocks sleep for 200 calls and
     * cancels admiring; a rejected hit leaves sleep untouched.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount)
    {
        boolean ok = super.method_5643(source, amount);
        if (ok && this.method_6113())
        {
            this.exitSleep();
            this.forcedAwakeTicks = FORCED_AWAKE_TICKS;
            this.admireTicks = 0;
        }
        return ok;
    }

    /**
     * Jewels are held in the off hand, so an empty one is required to take another.
     */
    private boolean hasFreeAdmireHand()
    {
        return this.method_6079().method_7960();
    }

    /**
     * Returns null while sleeping, admiring, cooling down or with a full off hand. The search box
     * grows by radius sideways and by half of it vertically (radius 2 gives 2 and 1); among living
     * item entities holding a JEWELS stack, the one with the smallest method_5858 value wins.
     */
    @Nullable
    class_1542 findNearestJewel(double radius)
    {
        if (this.method_6113() || this.isAdmiring() || this.ignoreJewelTicks > 0)
            return null;
        if (!this.hasFreeAdmireHand())
            return null;

        class_238 box = this.method_5829().method_1009(radius, radius * 0.5, radius);
        Predicate<class_1542> pred = it -> it.method_5805()
            && !it.method_6983().method_7960()
            && it.method_6983().method_31573(JEWELS);

        List<class_1542> list = this.method_37908().method_8390(class_1542.class, box, pred);

        if (list.isEmpty())
            return null;

        return list.stream()
            .min(Comparator.comparingDouble(this::method_5858))
            .orElse(null);
    }

    /**
     * Stores a copy, so later changes to the held stack do not alter the stash; empty stacks are
     * skipped.
     */
    private void storeStolenItem(class_1799 stack)
    {
        if (stack.method_7960()) return;
        this.stolenItems.add(stack.method_7972());
    }

    /**
     * Server only. The off-hand jewel is stashed first so it drops with the rest; each stack is
     * dropped as a copy and the list is cleared so nothing drops twice.
     */
    private void dropStolenInventory()
    {
        if (this.method_37908().field_9236) return;

        class_1799 off = this.method_6079();

        if (!off.method_7960()
            && off.method_31573(JEWELS))
        {
            storeStolenItem(off);
            this.method_6122(class_1268.field_5810, class_1799.field_8037);
        }

        for (class_1799 stack : stolenItems)
            if (!stack.method_7960())
                this.method_5775(stack.method_7972());
            
        stolenItems.clear();
    }

    /**
     * Drops the stash before the inherited death handling runs.
     */
    @Override
    public void method_6078(class_1282 damageSource)
    {
        dropStolenInventory();
        
        super.method_6078(damageSource);
    }

    /**
     * Saves the timers, the sleep flag and the locked yaw; only non-empty stolen stacks are
     * encoded, using the entity's registry lookup.
     */
    @Override
    public void method_5652(class_2487 nbt)
    {
        super.method_5652(nbt);
        nbt.method_10556("Sleeping", this.method_6113());
        nbt.method_10569("IgnoreJewels", this.ignoreJewelTicks);
        nbt.method_10569("AdmireTicks", this.admireTicks);
        nbt.method_10569("ForcedAwake", this.forcedAwakeTicks);
        nbt.method_10569("AttackTicks", this.attackTicks);
        nbt.method_10548("LockedYaw", this.lockedYaw);
        
        class_2499 stolenItemsNbt = new class_2499();

        for (class_1799 stack : stolenItems)
            if (!stack.method_7960())
                stolenItemsNbt.add(stack.method_57358(this.method_56673()));

        nbt.method_10566("StolenItems", stolenItemsNbt);
    }

    /**
     * Mirror of the save: missing keys read back as 0 or false. The list is cleared before
     * refilling so loading twice cannot duplicate items, element type 10 selects compound entries,
     * and entries that fail to decode are skipped through ifPresent.
     */
    @Override
    public void method_5749(class_2487 nbt)
    {
        super.method_5749(nbt);
        this.field_6011.method_12778(TRACK_SLEEPING, nbt.method_10577("Sleeping"));
        this.ignoreJewelTicks = nbt.method_10550("IgnoreJewels");
        this.admireTicks = nbt.method_10550("AdmireTicks");
        this.forcedAwakeTicks = nbt.method_10550("ForcedAwake");
        this.attackTicks = nbt.method_10550("AttackTicks");
        this.lockedYaw = nbt.method_10583("LockedYaw");

        this.stolenItems.clear();

        class_2499 stolenItemsNbt = nbt.method_10554("StolenItems", 10);

        for (int i = 0; i < stolenItemsNbt.size(); i++)
        {
            class_1799.method_57360(this.method_37908().method_30349(), stolenItemsNbt.method_10602(i)).ifPresent(stolenItems::add);
        }
    }

    /**
     * Equips the field_6173 slot before the inherited setup: one item with an 80% chance, the
     * other with 20%.
     */
    @Override
    @Nullable
    public class_1315 method_5943(class_5425 world, class_1266 difficulty,
                                  class_3730 spawnReason, @Nullable class_1315 entityData)
    {
        if (this.field_5974.method_43057() < 0.80F)
        {
            this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8371));
        }
        else
        {
            this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8403));
        }
        
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    /**
     * Answers false for every distance.
     */
    @Override
    public boolean method_5974(double distanceSquared)
    {
        return false;
    }

    /**
     * Chases the target and starts swings but never deals damage itself; the swing and the hit run
     * in method_5958 through attackTicks. It claims the two listed controls, so other goals that
     * need them wait.
     */
    private static class TimedMeleeAttackGoal extends class_1352
    {
        private final BanditEntity mob;
        private final double speed;

        TimedMeleeAttackGoal(BanditEntity mob, double speed)
        {
            this.mob = mob;
            this.speed = speed;
            
            this.method_6265(EnumSet.of(
                class_1352.class_4134.field_18405,
                class_1352.class_4134.field_18406));
        }

        /**
         * Runs only with a living target while the bandit is neither asleep nor admiring; the
         * continue check is identical.
         */
        @Override
        public boolean method_6264()
        {
            class_1309 target = this.mob.method_5968();
            
            return target != null && target.method_5805() 
                && !this.mob.method_6113() && !this.mob.isAdmiring();
        }
        
        @Override
        public boolean method_6266()
        {
            class_1309 target = this.mob.method_5968();
            
            return target != null && target.method_5805() 
                && !this.mob.method_6113() && !this.mob.isAdmiring();
        }
        
        /**
         * Paths to the target between swings. Within reach + 0.5 (squared 3D distance) it stops
         * and starts a swing. Within reach + 1.5 it also steers straight at the target's position
         * and calls method_6356 on one value of field_6012 in four (low two bits zero). During a
         * swing navigation is stopped, so the bandit stands still.
         */
        @Override
        public void method_6268()
        {
            class_1309 target = this.mob.method_5968();
            
            if (target == null) return;

            this.mob.method_5988().method_6226(target, 30.0F, 30.0F);

            double dx = target.method_23317() - this.mob.method_23317();
            double dy = target.method_23318() - this.mob.method_23318();
            double dz = target.method_23321() - this.mob.method_23321();
            double distSq = dx * dx + dy * dy + dz * dz;
            double reachSq = this.mob.getSqMaxAttackDistance(target);

            if (this.mob.attackTicks == 0)
            {
                this.mob.method_5942().method_6335(target, this.speed);

                if (distSq <= reachSq + 0.5)
                {
                    this.mob.method_5942().method_6340();
                    this.mob.startAttack();
                }
                else if (distSq <= reachSq + 1.5)
                {
                    if ((this.mob.field_6012 & 3) == 0)
                        this.mob.method_5942().method_6356();

                    this.mob.method_5962().method_6239(
                        target.method_23317(),
                        target.method_23318(),
                        target.method_23321(),
                        this.speed);
                }
            }
            else
            {
                this.mob.method_5942().method_6340();
            }
        }
        
        @Override
        public void method_6269()
        {
        }
        
        @Override
        public void method_6270()
        {
        }
    }

    /**
     * Walks to a nearby jewel item, takes it into the off hand and then stands admiring for
     * ADMIRE_TICKS; priority 2 lets it take over from melee.
     */
    private static class AdmireJewelGoal extends class_1352
    {
        private final BanditEntity mob;
        private final double speed;
        private final double scanRadius;

        AdmireJewelGoal(BanditEntity mob, double speed, double scanRadius)
        {
            this.mob = mob;
            this.speed = speed;
            this.scanRadius = scanRadius;
            
            this.method_6265(EnumSet.of(
                class_1352.class_4134.field_18405,
                class_1352.class_4134.field_18406));
        }

        /**
         * The cheap checks come first; only then is the world searched, and the result is stored
         * in admireTarget for the other methods.
         */
        @Override
        public boolean method_6264()
        {
            if (this.mob.method_6113() || this.mob.isAdmiring())
                return false;

            if (this.mob.ignoreJewelTicks > 0)
                return false;

            if (!this.mob.hasFreeAdmireHand())
                return false;

            this.mob.admireTarget =
                this.mob.findNearestJewel(this.scanRadius);

            return this.mob.admireTarget != null;
        }

        /**
         * Once admiring has begun the goal holds regardless of the item entity; before that it
         * needs a living target, no cooldown and a free off hand. Sleep always ends it.
         */
        @Override
        public boolean method_6266()
        {
            if (this.mob.method_6113())
                return false;

            if (this.mob.isAdmiring())
                return true;

            return this.mob.admireTarget != null
                && this.mob.admireTarget.method_5805()
                && this.mob.ignoreJewelTicks == 0
                && this.mob.hasFreeAdmireHand();
        }

        private boolean jewelIsTempting()
        {
            return this.mob.ignoreJewelTicks == 0
                && !this.mob.isHoldingAnything()
                && this.mob.findNearestJewel(2.0) != null;
        }

        /**
         * Cancels any swing in progress, so the attack animation and hit do not run during
         * admiring.
         */
        @Override
        public void method_6269()
        {
            this.mob.attackTicks = 0;
            this.mob.method_5942().method_6340();

            if (this.mob.admireTarget != null)
                this.mob.method_5942().method_6335(this.mob.admireTarget, this.speed);
        }

        @Override
        public void method_6270()
        {
            this.mob.method_5942().method_6340();
            this.mob.admireTarget = null;
        }

        @Override
        public void method_6268()
        {
            if (this.mob.isAdmiring())
            {
                this.mob.method_5942().method_6340();

                // About a 2% chance per call to play the admire sound.
                if (this.mob.method_37908().field_9229.method_43057() < 0.02F)
                    this.mob.method_5783(
                        class_3417.field_19152,
                        0.4F, 1.2F);

                return;
            }

            if (this.mob.admireTarget == null
                || !this.mob.admireTarget.method_5805())
                return;

            this.mob.method_5942().method_6335(
                this.mob.admireTarget,
                this.speed);

            this.mob.method_5988().method_6226(
                this.mob.admireTarget,
                20.0F,
                20.0F);

            // The pickup threshold is 1.6 squared, 2.56, compared against method_5858.
            double d = this.mob.method_5858(this.mob.admireTarget);

            if (d <= 1.6 * 1.6)
            {
                // Pick the jewel up into the off hand
                class_1799 stack = this.mob.admireTarget.method_6983();

                // The item is taken only on the server, where it is copied into the off hand and
                // its entity discarded; admireTicks is set on either side.
                if (!stack.method_7960() && this.mob.method_6079().method_7960())
                {
                    if (!this.mob.method_37908().field_9236)
                    {
                        this.mob.method_6122(class_1268.field_5810, stack.method_7972());
                        this.mob.admireTarget.method_31472();
                    }

                    this.mob.admireTicks = ADMIRE_TICKS;
                }
            }
        }
    }
}

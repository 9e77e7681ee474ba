/*
 * Holds a fixed set of keyframe animations for a model with parts named body, head, right_arm,
 * left_arm, right_leg and left_leg. Each one is built once, as a static field, when the class is
 * first initialized. Every definition follows the same chain: method_41818 takes the length, an
 * optional method_41817 call follows, and each method_41820 call attaches one channel of
 * class_7186 keyframes to a named part before method_41821 finishes it. A part can get two
 * channels, one of field_37886 built from method_41823 vectors and one of field_37887 built from
 * method_41829 vectors. Several definitions end exactly where another begins, so shared values
 * must be edited in pairs.
 */
package com.rallazo.animation;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Fabric's Environment annotation marks the class as client-only, so only client-side code should
 * refer to these fields. Each keyframe's first argument is a time on the same scale as the length
 * given to method_41818. In IDLE, WALK, ATTACK, CHARGE_UP, RUN_INTO, WAKING_UP and SLEEP the last
 * keyframe sits exactly at that length, for example 4f in IDLE and 7f in RUN_INTO. Keyframes in a
 * channel are listed in rising time order and nearly all use field_37884. Only RUN_INTO's body
 * field_37886 keyframe at 0.2 and SLEEP's field_37886 keyframes at 1 use field_37885.
 */
@Environment(EnvType.CLIENT)
public class ScowlEntityAnimation {

    /**
     * IDLE runs 4 units with method_41817 in its chain, and its keyframes repeat every 2. The
     * body's field_37886 channel dips to -2 on its middle axis at 0.9 and 2.9 and is back at 0 by
     * 1.4 and 3.4. Its field_37887 channel alternates between (5,10,-5) and (5,-10,5), holding
     * each for one unit across the wrap. The arms work in opposite phase: the right moves between
     * (0,10,10) and (15,20,15), the left between (15,-20,-15) and (0,-10,-10). Head keyframes sit
     * 0.2 later than the body's (0.6 against 0.4), so its ±20 turn trails the sway.
     */
    public static final class_7184 IDLE = class_7184.class_7185.method_41818(4f).method_41817()
            .method_41820("body", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f,0f,0f), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41823(0f,/*move the body */ 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.9f, class_7187.method_41823(0f,/*move the body */ -2f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.4f, class_7187.method_41823(0f,/*move the body */ 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(2.4f, class_7187.method_41823(0f,/*move the body */ 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(2.9f, class_7187.method_41823(0f,/*move the body */ -2f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(3.4f, class_7187.method_41823(0f,/*move the body */ 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(4f, class_7187.method_41823(0f,/*move the body */ 0f, 0f), class_7179.class_7181.field_37884)
            ))
            .method_41820("body", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(5f,10f,-5f), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41829(5f,10f,-5f), class_7179.class_7181.field_37884),
                    new class_7186(1.4f, class_7187.method_41829(5f,-10f,5f), class_7179.class_7181.field_37884),
                    new class_7186(2.4f, class_7187.method_41829(5f,-10f,5f), class_7179.class_7181.field_37884),
                    new class_7186(3.4f, class_7187.method_41829(5f,10f,-5f), class_7179.class_7181.field_37884),
                    new class_7186(4f, class_7187.method_41829(5f,10f,-5f), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_arm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f,10f,10f), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41829(0f,10f,10f), class_7179.class_7181.field_37884),
                    new class_7186(1.4f, class_7187.method_41829(15f,20f,15f), class_7179.class_7181.field_37884),
                    new class_7186(2.4f, class_7187.method_41829(15f,20f,15f), class_7179.class_7181.field_37884),
                    new class_7186(3.4f, class_7187.method_41829(0f,10f,10f), class_7179.class_7181.field_37884),
                    new class_7186(4f, class_7187.method_41829(0f,10f,10f), class_7179.class_7181.field_37884)
            ))
            .method_41820("left_arm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(15f,-20f,-15f), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41829(15f,-20f,-15f), class_7179.class_7181.field_37884),
                    new class_7186(1.4f, class_7187.method_41829(0f,-10f,-10f), class_7179.class_7181.field_37884),
                    new class_7186(2.4f, class_7187.method_41829(0f,-10f,-10f), class_7179.class_7181.field_37884),
                    new class_7186(3.4f, class_7187.method_41829(15f,-20f,-15f), class_7179.class_7181.field_37884),
                    new class_7186(4f, class_7187.method_41829(15f,-20f,-15f), class_7179.class_7181.field_37884)
            ))
            .method_41820("head", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-5f,20f,0f), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(-5f,20f,0f), class_7179.class_7181.field_37884),
                    new class_7186(1.6f, class_7187.method_41829(-5f,-20f,0f), class_7179.class_7181.field_37884),
                    new class_7186(2.6f, class_7187.method_41829(-5f,-20f,0f), class_7179.class_7181.field_37884),
                    new class_7186(3.6f, class_7187.method_41829(-5f,20f,0f), class_7179.class_7181.field_37884),
                    new class_7186(4f, class_7187.method_41829(-5f,20f,0f), class_7179.class_7181.field_37884)
            ))
            .method_41821();

    /**
     * WALK covers one full cycle in 1.6 units, with method_41817 in its chain. The body and both
     * arms dip on the middle axis at 0, 0.8 and 1.6. Each leg's keyframes are the other's shifted
     * by 0.8, and each lifts by 2 midway through its swing from 25 to -20. Values at 0 and 1.6 lie
     * on the straight line across the wrap. For example, the right arm's first value runs from 25
     * at 1 to -25 at 0.2 of the next loop, so at 1.6 it is 25 - 50 × 0.6/0.8 = -12.5. Similar sums
     * give the left arm's 12.5 and the body's (7.5,-2.5,0).
     */
    public static final class_7184 WALK = class_7184.class_7185.method_41818(1.6f).method_41817()
            .method_41820("body", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f,/*move the body */ -2f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41823(0f,/*move the body */ 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41823(0f,/*move the body */ -2f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41823(0f,/*move the body */ 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.6f, class_7187.method_41823(0f,/*move the body */ -2f, 0f), class_7179.class_7181.field_37884)
            ))
            .method_41820("body", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(7.5f,-2.5f,0f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(10f,-5f,0f), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(5f,0f,0f), class_7179.class_7181.field_37884),
                    new class_7186(1f, class_7187.method_41829(10f,5f,0f), class_7179.class_7181.field_37884),
                    new class_7186(1.4f, class_7187.method_41829(5f,0f,0f), class_7179.class_7181.field_37884),
                    new class_7186(1.6f, class_7187.method_41829(7.5f,-2.5f,0f), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_arm", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, -1f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41823(0f, -1f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.6f, class_7187.method_41823(0f, -1f, 0f), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_arm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-12.5f,-7.5f,15f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(-25f,-15f,15f), class_7179.class_7181.field_37884),
                    new class_7186(1f, class_7187.method_41829(25f,15f,15f), class_7179.class_7181.field_37884),
                    new class_7186(1.6f, class_7187.method_41829(-12.5f,-7.5f,15f), class_7179.class_7181.field_37884)
            ))
            .method_41820("left_arm", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, -1f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41823(0f, -1f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.6f, class_7187.method_41823(0f, -1f, 0f), class_7179.class_7181.field_37884)
            ))
            .method_41820("left_arm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(12.5f,-7.5f,-15f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(25f,-15f,-15f), class_7179.class_7181.field_37884),
                    new class_7186(1f, class_7187.method_41829(-25f,15f,-15f), class_7179.class_7181.field_37884),
                    new class_7186(1.6f, class_7187.method_41829(12.5f,-7.5f,-15f), class_7179.class_7181.field_37884)
            ))
            .method_41820("head", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-5f,0f,0f), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41829(-10f,-5f,0f), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41829(-5f,0f,0f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41829(-10f,5f,0f), class_7179.class_7181.field_37884),
                    new class_7186(1.6f, class_7187.method_41829(-5f,0f,0f), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_leg", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f,0f,2f), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41823(0f,2f,0f), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41823(0f,0f,-1f), class_7179.class_7181.field_37884),
                    new class_7186(1.6f, class_7187.method_41823(0f,0f,2f), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_leg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(25,0,0), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41829(-20,0,0), class_7179.class_7181.field_37884),
                    new class_7186(1.6f, class_7187.method_41829(25,0,0), class_7179.class_7181.field_37884)
            ))
            .method_41820("left_leg", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f,0f,-1f), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41823(0f,0f,2f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41823(0f,2f,0f), class_7179.class_7181.field_37884),
                    new class_7186(1.6f, class_7187.method_41823(0f,0f,-1f), class_7179.class_7181.field_37884)
            ))
            .method_41820("left_leg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-20,0,0), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41829(25,0,0), class_7179.class_7181.field_37884),
                    new class_7186(1.6f, class_7187.method_41829(-20,0,0), class_7179.class_7181.field_37884)
            ))
            .method_41821();

    /**
     * ATTACK lasts 0.8 units and has no method_41817 call. Its motion is packed into the first 0.3
     * units. By 0.1 the arms reach (0,80,80) and (0,-80,-80), the head -30 and the body -10. By
     * 0.2 the arms swap to -80 on the first axis and the head reaches 40, and the body reaches 10
     * at 0.3. Everything then returns to zero at 0.8. The left arm mirrors the right by flipping
     * the sign of the last two values, (-80,-25,-5) against (-80,25,5). Every channel starts and
     * ends at zero, and there are only field_37887 channels, none for the legs.
     */
    public static final class_7184 ATTACK = class_7184.class_7185.method_41818(0.8f)
            .method_41820("body", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0,0,0), class_7179.class_7181.field_37884),
                    new class_7186(0.1f, class_7187.method_41829(-10,0,0), class_7179.class_7181.field_37884),
                    new class_7186(0.3f, class_7187.method_41829(10,0,0), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41829(0,0,0), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_arm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0,0,0), class_7179.class_7181.field_37884),
                    new class_7186(0.1f, class_7187.method_41829(0, 80, 80), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(-80, -25, -5), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41829(0, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("left_arm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0,0,0), class_7179.class_7181.field_37884),
                    new class_7186(0.1f, class_7187.method_41829(0, -80, -80), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(-80, 25, 5), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41829(0, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("head", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0,0,0), class_7179.class_7181.field_37884),
                    new class_7186(0.1f, class_7187.method_41829(-30, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(40, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41829(0, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41821();

    /**
     * CHARGE_UP lasts 2.2 units without method_41817 and splits into a slow build and a quick
     * release. Through 2.0 the right arm's field_37887 channel climbs from 0 to (-75,-15,-5) while
     * its field_37886 channel drifts to (-3,4,14), and the legs stay at zero on both channels. In
     * the last 0.2 units everything jumps at once. The right arm goes to (-100,10,0) with its
     * offset back at zero, and the head goes from (30,-10,0) to (-25,10,0). The body reaches
     * (10,-10,0) with a -4 offset on its third axis, and the legs reach (45,0,0) and (40,0,0).
     * These end values are exactly what CHARGE holds and RUN_INTO starts from.
     */
    public static final class_7184 CHARGE_UP = class_7184.class_7185.method_41818(2.2f)
            .method_41820("body", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(2f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(2.2f, class_7187.method_41823(0, 0, -4), class_7179.class_7181.field_37884)
            ))
            .method_41820("body", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(5, -5, 0), class_7179.class_7181.field_37884),
                    new class_7186(2f, class_7187.method_41829(-15, 15, 0), class_7179.class_7181.field_37884),
                    new class_7186(2.2f, class_7187.method_41829(10, -10, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_arm", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.3f, class_7187.method_41823(1, -1, -2.0f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41823(-1.22f, 4.78f, 6.89f), class_7179.class_7181.field_37884),
                    new class_7186(2f, class_7187.method_41823(-3, 4, 14), class_7179.class_7181.field_37884),
                    new class_7186(2.2f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_arm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41829(-30, -30, -5), class_7179.class_7181.field_37884),
                    new class_7186(2f, class_7187.method_41829(-75, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(2.2f, class_7187.method_41829(-100, 10, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("left_arm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41829(10, 0, -5), class_7179.class_7181.field_37884),
                    new class_7186(2f, class_7187.method_41829(-40, 15, 15), class_7179.class_7181.field_37884),
                    new class_7186(2.2f, class_7187.method_41829(40, 0, -15), class_7179.class_7181.field_37884)
            ))
            .method_41820("head", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41829(-5, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(2f, class_7187.method_41829(30, -10, 0), class_7179.class_7181.field_37884),
                    new class_7186(2.2f, class_7187.method_41829(-25, 10, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_leg", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(2f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(2.2f, class_7187.method_41823(0, 2, -8), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_leg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(2f, class_7187.method_41829(0, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(2.2f, class_7187.method_41829(45, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("left_leg", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(2f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(2.2f, class_7187.method_41823(0, 0, 2), class_7179.class_7181.field_37884)
            ))
            .method_41820("left_leg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(2f, class_7187.method_41829(0, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(2.2f, class_7187.method_41829(40, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41821();

    /**
     * CHARGE holds one pose. Every channel repeats a single value, either through one keyframe at
     * 0 or through two identical keyframes at 0 and 0.4, so nothing varies over its 0.5 length.
     * Each value equals CHARGE_UP's value at 2.2 and RUN_INTO's value at 0 for the same part and
     * channel, for example right_leg field_37886 (0,2,-8) and field_37887 (45,0,0). Changing a
     * number here means changing the matching keyframes on both sides too, or the pose jumps when
     * one follows the other. As in CHARGE_UP, the left arm has no field_37886 channel.
     */
    public static final class_7184 CHARGE = class_7184.class_7185.method_41818(0.5f).method_41817()
            .method_41820("body", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0, 0, -4), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41823(0, 0, -4), class_7179.class_7181.field_37884)
            ))
            .method_41820("body", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(10, -10, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41829(10, -10, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_arm", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_arm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-100, 10, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("left_arm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(40, 0, -15), class_7179.class_7181.field_37884)
            ))
            .method_41820("head", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-25, 10, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_leg", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0, 2, -8), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_leg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(45, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("left_leg", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0, 0, 2), class_7179.class_7181.field_37884)
            ))
            .method_41820("left_leg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(40, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41821();

    /**
     * RUN_INTO lasts 7 units without method_41817. It starts from CHARGE's pose and ends on IDLE's
     * start pose, such as body (5,10,-5) and head (-5,20,0). The body reaches -90 by 0.4 and stays
     * there, wobbling ±5 on the other two axes, until 3.6. The keyframes at 4.0, 4.4 and 4.8 lie
     * on the straight line from (-90,5,5) at 3.6 to (-15,0,0) at 5.4. Each 0.4 step adds 75 ×
     * 0.4/1.8 ≈ 16.67 to the first value (-73.33, -56.66, -40) and removes 1.11 from the third
     * (3.89, 2.78, 1.67). The legs alternate between -120 and -80 every 0.2, narrowing to -90 by
     * 5.4.
     */
    public static final class_7184 RUN_INTO = class_7184.class_7185.method_41818(7f)
            .method_41820("all", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("body", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(10, -10, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(-50, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41829(-90, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(-85, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(-90, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41829(-90, -5, -5), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41829(-90, 5, 5), class_7179.class_7181.field_37884),
                    new class_7186(1.6f, class_7187.method_41829(-90, -5, -5), class_7179.class_7181.field_37884),
                    new class_7186(2.0f, class_7187.method_41829(-90, 5, 5), class_7179.class_7181.field_37884),
                    new class_7186(2.4f, class_7187.method_41829(-90, -5, -5), class_7179.class_7181.field_37884),
                    new class_7186(2.8f, class_7187.method_41829(-90, 5, 5), class_7179.class_7181.field_37884),
                    new class_7186(3.2f, class_7187.method_41829(-90, -5, -5), class_7179.class_7181.field_37884),
                    new class_7186(3.6f, class_7187.method_41829(-90, 5, 5), class_7179.class_7181.field_37884),
                    new class_7186(4f, class_7187.method_41829(-73.33f, -5, 3.89f), class_7179.class_7181.field_37884),
                    new class_7186(4.4f, class_7187.method_41829(-56.66f, 5, 2.78f), class_7179.class_7181.field_37884),
                    new class_7186(4.8f, class_7187.method_41829(-40, -5, 1.67f), class_7179.class_7181.field_37884),
                    new class_7186(5.4f, class_7187.method_41829(-15, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(5.8f, class_7187.method_41829(45, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(6f, class_7187.method_41829(50, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(7f, class_7187.method_41829(5, 10, -5), class_7179.class_7181.field_37884)
            ))
            .method_41820("body", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0, 0, -4), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41823(0, 6, -6), class_7179.class_7181.field_37885),
                    new class_7186(0.4f, class_7187.method_41823(0, -8, -10), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41823(0, -7, -10), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41823(0, -8, -10), class_7179.class_7181.field_37884),
                    new class_7186(5.4f, class_7187.method_41823(0, -8, -10), class_7179.class_7181.field_37884),
                    new class_7186(5.8f, class_7187.method_41823(0, -8, 0), class_7179.class_7181.field_37884),
                    new class_7186(7f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_arm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-100, 10, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.3f, class_7187.method_41829(-70, 0, 15), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(15, -5, 30), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(-5, -5, 35), class_7179.class_7181.field_37884),
                    new class_7186(1f, class_7187.method_41829(15, -5, 25), class_7179.class_7181.field_37884),
                    new class_7186(1.4f, class_7187.method_41829(-5, -5, 35), class_7179.class_7181.field_37884),
                    new class_7186(1.8f, class_7187.method_41829(15, -5, 25), class_7179.class_7181.field_37884),
                    new class_7186(2.2f, class_7187.method_41829(-5, -5, 35), class_7179.class_7181.field_37884),
                    new class_7186(2.6f, class_7187.method_41829(15, -5, 25), class_7179.class_7181.field_37884),
                    new class_7186(3f, class_7187.method_41829(-5, -5, 35), class_7179.class_7181.field_37884),
                    new class_7186(3.4f, class_7187.method_41829(15, -5, 25), class_7179.class_7181.field_37884),
                    new class_7186(5.2f, class_7187.method_41829(-100, 0, 30), class_7179.class_7181.field_37884),
                    new class_7186(5.4f, class_7187.method_41829(5, 0, 30), class_7179.class_7181.field_37884),
                    new class_7186(5.5f, class_7187.method_41829(-10, 0, 30), class_7179.class_7181.field_37884),
                    new class_7186(5.6f, class_7187.method_41829(5, 0, 30), class_7179.class_7181.field_37884),
                    new class_7186(7f, class_7187.method_41829(0, 10, 10), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_arm", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("left_arm", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0.2f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("left_arm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(40, 0, -15), class_7179.class_7181.field_37884),
                    new class_7186(0.3f, class_7187.method_41829(-70, 0, -15), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(15, 5, -30), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(15, 5, -25), class_7179.class_7181.field_37884),
                    new class_7186(1f, class_7187.method_41829(-5, 5, -35), class_7179.class_7181.field_37884),
                    new class_7186(1.4f, class_7187.method_41829(15, 5, -25), class_7179.class_7181.field_37884),
                    new class_7186(1.8f, class_7187.method_41829(-5, 5, -35), class_7179.class_7181.field_37884),
                    new class_7186(2.2f, class_7187.method_41829(15, 5, -25), class_7179.class_7181.field_37884),
                    new class_7186(2.6f, class_7187.method_41829(-5, 5, -35), class_7179.class_7181.field_37884),
                    new class_7186(3f, class_7187.method_41829(15, 5, -25), class_7179.class_7181.field_37884),
                    new class_7186(3.4f, class_7187.method_41829(-5, 5, -35), class_7179.class_7181.field_37884),
                    new class_7186(5.2f, class_7187.method_41829(-100, 0, -30), class_7179.class_7181.field_37884),
                    new class_7186(5.4f, class_7187.method_41829(5, 0, -30), class_7179.class_7181.field_37884),
                    new class_7186(5.5f, class_7187.method_41829(-10, 0, -30), class_7179.class_7181.field_37884),
                    new class_7186(5.6f, class_7187.method_41829(5, 0, -30), class_7179.class_7181.field_37884),
                    new class_7186(7f, class_7187.method_41829(15, -20, -15), class_7179.class_7181.field_37884)
            ))
            .method_41820("head", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-25, 10, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.3f, class_7187.method_41829(45, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(-15, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(-15, -15, 10), class_7179.class_7181.field_37884),
                    new class_7186(1f, class_7187.method_41829(-15, 15, -10), class_7179.class_7181.field_37884),
                    new class_7186(1.4f, class_7187.method_41829(-15, -15, 10), class_7179.class_7181.field_37884),
                    new class_7186(1.8f, class_7187.method_41829(-15, 15, -10), class_7179.class_7181.field_37884),
                    new class_7186(2.2f, class_7187.method_41829(-15, -15, 10), class_7179.class_7181.field_37884),
                    new class_7186(2.6f, class_7187.method_41829(-15, 15, -10), class_7179.class_7181.field_37884),
                    new class_7186(3f, class_7187.method_41829(-15, -15, 10), class_7179.class_7181.field_37884),
                    new class_7186(3.4f, class_7187.method_41829(-15, 15, -10), class_7179.class_7181.field_37884),
                    new class_7186(3.8f, class_7187.method_41829(-15, -15, 10), class_7179.class_7181.field_37884),
                    new class_7186(4.2f, class_7187.method_41829(-15, 15, -10), class_7179.class_7181.field_37884),
                    new class_7186(4.6f, class_7187.method_41829(-15, -15, 10), class_7179.class_7181.field_37884),
                    new class_7186(5f, class_7187.method_41829(-15, 15, -10), class_7179.class_7181.field_37884),
                    new class_7186(5.6f, class_7187.method_41829(-30, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(6f, class_7187.method_41829(45, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(6.2f, class_7187.method_41829(50, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(7f, class_7187.method_41829(-5, 20, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_leg", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0, 2, -8), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41823(0, 7, -7), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41823(0, -8, -10), class_7179.class_7181.field_37884),
                    new class_7186(3.6f, class_7187.method_41823(0, -8, -10), class_7179.class_7181.field_37884),
                    new class_7186(5.4f, class_7187.method_41823(0, -11, -9), class_7179.class_7181.field_37884),
                    new class_7186(5.8f, class_7187.method_41823(0, -11, 1), class_7179.class_7181.field_37884),
                    new class_7186(7f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_leg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(45, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41829(-120, 15, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(-70, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41829(-120, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(1f, class_7187.method_41829(-80, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41829(-120, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(1.4f, class_7187.method_41829(-80, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(1.6f, class_7187.method_41829(-120, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(1.8f, class_7187.method_41829(-80, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(2f, class_7187.method_41829(-120, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(2.2f, class_7187.method_41829(-80, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(2.4f, class_7187.method_41829(-120, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(2.6f, class_7187.method_41829(-80, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(2.8f, class_7187.method_41829(-120, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(3f, class_7187.method_41829(-80, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(3.2f, class_7187.method_41829(-120, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(3.4f, class_7187.method_41829(-80, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(3.6f, class_7187.method_41829(-120, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(3.8f, class_7187.method_41829(-80, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(4f, class_7187.method_41829(-120, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(4.2f, class_7187.method_41829(-80, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(4.4f, class_7187.method_41829(-120, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(4.6f, class_7187.method_41829(-80, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(4.8f, class_7187.method_41829(-110, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(5f, class_7187.method_41829(-80, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(5.2f, class_7187.method_41829(-100, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(5.4f, class_7187.method_41829(-90, 15, 5), class_7179.class_7181.field_37884),
                    new class_7186(5.8f, class_7187.method_41829(-90, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(7f, class_7187.method_41829(0, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("left_leg", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0, 0, 2), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41823(0, 7, -7), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41823(0, -8, -10), class_7179.class_7181.field_37884),
                    new class_7186(3.6f, class_7187.method_41823(0, -8, -10), class_7179.class_7181.field_37884),
                    new class_7186(5.4f, class_7187.method_41823(0, -11, -9), class_7179.class_7181.field_37884),
                    new class_7186(5.8f, class_7187.method_41823(0, -11, 1), class_7179.class_7181.field_37884),
                    new class_7186(7f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("left_leg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(40, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41829(-120, -15, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(-70, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41829(-80, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(1f, class_7187.method_41829(-120, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41829(-80, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(1.4f, class_7187.method_41829(-120, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(1.6f, class_7187.method_41829(-80, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(1.8f, class_7187.method_41829(-120, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(2f, class_7187.method_41829(-80, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(2.2f, class_7187.method_41829(-120, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(2.4f, class_7187.method_41829(-80, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(2.6f, class_7187.method_41829(-120, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(2.8f, class_7187.method_41829(-80, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(3f, class_7187.method_41829(-120, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(3.2f, class_7187.method_41829(-80, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(3.4f, class_7187.method_41829(-120, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(3.6f, class_7187.method_41829(-80, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(3.8f, class_7187.method_41829(-120, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(4f, class_7187.method_41829(-80, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(4.2f, class_7187.method_41829(-120, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(4.4f, class_7187.method_41829(-80, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(4.6f, class_7187.method_41829(-110, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(4.8f, class_7187.method_41829(-80, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(5f, class_7187.method_41829(-100, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(5.2f, class_7187.method_41829(-80, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(5.4f, class_7187.method_41829(-90, -15, -5), class_7179.class_7181.field_37884),
                    new class_7186(5.8f, class_7187.method_41829(-90, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(7f, class_7187.method_41829(0, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41821();

    /**
     * FROZEN holds a single pose with one keyframe at 0 per channel, and has method_41817 in its
     * chain. The body has offset (0,-2,-1) and field_37887 (15,0,0), both arms have (-15,0,0), and
     * the head has offset (0,-1,-2) and field_37887 (65,0,0). These are exactly SLEEP's values at
     * 1 and WAKING_UP's values at 0. Switching from one to the next only continues from the same
     * pose while all three agree. The legs get no channel here, and the arms get no field_37886
     * channel. SLEEP and WAKING_UP leave those same channels out.
     */
    public static final class_7184 FROZEN = class_7184.class_7185.method_41818(0.5f).method_41817()
            .method_41820("body", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0, -2, -1), class_7179.class_7181.field_37884)
            ))
            .method_41820("body", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(15, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_arm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-15, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("left_arm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-15, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("head", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0, -1, -2), class_7179.class_7181.field_37884)
            ))
            .method_41820("head", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(65, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41821();

    /**
     * WAKING_UP lasts 5 units without method_41817 and leads from FROZEN's pose to IDLE's start
     * pose. The body's first rotation value goes from 15 to -25 by 1.1 and holds until 2.4. It
     * returns to 15 at 3.2 and reaches (5,10,-5) at 5. The head's first value flips from 65 to -65
     * between 0.8 and 1.3, holds through 3.0, flips back by 3.4 and ends at (-5,20,0). Both arms
     * share identical keyframes up to 2.8, and the repeated (25,0,0) at 2.6 and 2.8 keeps them
     * still. From 3.4 they diverge, ending at (0,10,10) and (15,-20,-15).
     */
    public static final class_7184 WAKING_UP = class_7184.class_7185.method_41818(5f)
            .method_41820("body", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0, -2, -1), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(1f, class_7187.method_41823(0, -2, 1), class_7179.class_7181.field_37884),
                    new class_7186(2.3f, class_7187.method_41823(0, -2, 1), class_7179.class_7181.field_37884),
                    new class_7186(2.7f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(3.1f, class_7187.method_41823(0, -2, -1), class_7179.class_7181.field_37884),
                    new class_7186(5f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("body", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(15, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(1.1f, class_7187.method_41829(-25, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(2.4f, class_7187.method_41829(-25, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(3.2f, class_7187.method_41829(15, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(5f, class_7187.method_41829(5, 10, -5), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_arm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-15, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(-15, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(1.3f, class_7187.method_41829(45, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(1.7f, class_7187.method_41829(10, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(2.1f, class_7187.method_41829(25, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(2.6f, class_7187.method_41829(25, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(2.8f, class_7187.method_41829(25, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(3.4f, class_7187.method_41829(-30, 10, 10), class_7179.class_7181.field_37884),
                    new class_7186(3.8f, class_7187.method_41829(5, 5, 5), class_7179.class_7181.field_37884),
                    new class_7186(4.2f, class_7187.method_41829(-10, 10, 10), class_7179.class_7181.field_37884),
                    new class_7186(5f, class_7187.method_41829(0, 10, 10), class_7179.class_7181.field_37884)
            ))
            .method_41820("left_arm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-15, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(-15, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(1.3f, class_7187.method_41829(45, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(1.7f, class_7187.method_41829(10, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(2.1f, class_7187.method_41829(25, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(2.6f, class_7187.method_41829(25, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(2.8f, class_7187.method_41829(25, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(3.4f, class_7187.method_41829(-30, -20, -15), class_7179.class_7181.field_37884),
                    new class_7186(3.8f, class_7187.method_41829(5, -10, -7.5f), class_7179.class_7181.field_37884),
                    new class_7186(4.2f, class_7187.method_41829(-10, -20, -15), class_7179.class_7181.field_37884),
                    new class_7186(5f, class_7187.method_41829(15, -20, -15), class_7179.class_7181.field_37884)
            ))
            .method_41820("head", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0, -1, -2), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41823(0, -1, 1), class_7179.class_7181.field_37884),
                    new class_7186(2.5f, class_7187.method_41823(0, -1, 1), class_7179.class_7181.field_37884),
                    new class_7186(3.3f, class_7187.method_41823(0, -1, -1), class_7179.class_7181.field_37884),
                    new class_7186(3.8f, class_7187.method_41823(0, -1, -1), class_7179.class_7181.field_37884),
                    new class_7186(5f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("head", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(65, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41829(65, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(1.3f, class_7187.method_41829(-65, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(2.6f, class_7187.method_41829(-65, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(3f, class_7187.method_41829(-65, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(3.4f, class_7187.method_41829(65, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(3.9f, class_7187.method_41829(65, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(5f, class_7187.method_41829(-5, 20, 0), class_7179.class_7181.field_37884)
            ))
            .method_41821();


    /**
     * SLEEP runs 1 unit without method_41817 and goes the opposite way to WAKING_UP. Each channel
     * moves from IDLE's start pose at 0, such as body (5,10,-5) and right arm (0,10,10), to
     * FROZEN's pose at 1, such as body (15,0,0) and head (65,0,0). The body's field_37886 channel
     * starts at (0,0,0), and its keyframe at 1 uses field_37885 rather than field_37884, as does
     * the head's. The head's field_37886 channel has only that keyframe at 1 and none at 0, unlike
     * its field_37887 channel, which starts at (-5,20,0).
     */
    public static final class_7184 SLEEP = class_7184.class_7185.method_41818(1f)
            .method_41820("body", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0, 0, 0), class_7179.class_7181.field_37884),
                    new class_7186(1f, class_7187.method_41823(0, -2, -1), class_7179.class_7181.field_37885)
            ))
            .method_41820("body", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(5, 10, -5), class_7179.class_7181.field_37884),
                    new class_7186(1f, class_7187.method_41829(15, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("right_arm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0, 10, 10), class_7179.class_7181.field_37884),
                    new class_7186(1f, class_7187.method_41829(-15, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("left_arm", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(15, -20, -15), class_7179.class_7181.field_37884),
                    new class_7186(1f, class_7187.method_41829(-15, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41820("head", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(1f, class_7187.method_41823(0, -1, -2), class_7179.class_7181.field_37885)
            ))
            .method_41820("head", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-5, 20, 0), class_7179.class_7181.field_37884),
                    new class_7186(1f, class_7187.method_41829(65, 0, 0), class_7179.class_7181.field_37884)
            ))
            .method_41821();

}

/*
 * Holds five fixed keyframe animations as static constants, each built once when the class
 * initialises by a single builder chain and never changed afterwards. A chain starts at
 * class_7184.class_7185.method_41818 with the clip length and may call method_41817. It then adds
 * tracks with method_41820, each pairing a bone name with a class_7179 whose class_7186 keyframes
 * carry a time, a vector and field_37884, and ends with method_41821. The constants share no state
 * and need no call order. No keyframe time exceeds its clip length, and most tracks end exactly on
 * it.
 */
package com.rallazo.animation;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * The Fabric environment annotation limits this class to the client side, so only client-side code
 * should read these constants; loading them from logic that also runs on a dedicated server fails
 * there. Throughout the file, field_37886 tracks hold method_41823 vectors and field_37887 tracks
 * hold method_41829 vectors, and no bone gets more than one track of each kind per clip, so keep
 * that pairing when adding tracks. Bone names are plain strings used exactly as written: camelCase
 * for the hands and snake_case for the legs. A new track should reuse the spelling already
 * present.
 */
@Environment(EnvType.CLIENT)
public class BanditAnimation {

    /**
     * IDLE runs 4.8 with method_41817, and its multi-key tracks end on the same vector they start
     * with, so the last pose matches the first. The body method_41823 track reaches y 0.5 at 0.8,
     * 2.4 and 4.0 and returns to 0 in between, giving three equal rises of 1.6 each. One shift
     * happens between 1.7 and 2.2: body Y goes from -25 to -40, the hands move to x ±1 and z ∓4,
     * and head Y swings from 49.97 to -30, about 80 in 0.4. Each comes back between 4.6 and 4.8.
     * Hand translation tracks start at 0.1, and each leg track has one keyframe, which fixes its
     * value.
     */
    public static final class_7184 IDLE = class_7184.class_7185.method_41818(4.8f).method_41817()
            .method_41820("body", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, 0f, 1f), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41823(0f, 0.5f, 1f), class_7179.class_7181.field_37884),
                    new class_7186(1.6f, class_7187.method_41823(0f, 0f, 1f), class_7179.class_7181.field_37884),
                    new class_7186(2.4f, class_7187.method_41823(0f, 0.5f, 1f), class_7179.class_7181.field_37884),
                    new class_7186(3.2f, class_7187.method_41823(0f, 0f, 1f), class_7179.class_7181.field_37884),
                    new class_7186(4.0f, class_7187.method_41823(0f, 0.5f, 1f), class_7179.class_7181.field_37884),
                    new class_7186(4.8f, class_7187.method_41823(0f, 0f, 1f), class_7179.class_7181.field_37884)
            )).method_41820("body", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(4.69f, -25f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.1f, class_7187.method_41829(5f, -25f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.9f, class_7187.method_41829(2.5f, -25f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.7f, class_7187.method_41829(5f, -25f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(2.1f, class_7187.method_41829(4f, -40f, -1f), class_7179.class_7181.field_37884),
                    new class_7186(2.5f, class_7187.method_41829(4.33f, -44.99f, -1.49f), class_7179.class_7181.field_37884),
                    new class_7186(3.3f, class_7187.method_41829(4.53f, -47.48f, -1.77f), class_7179.class_7181.field_37884),
                    new class_7186(4.1f, class_7187.method_41829(4.33f, -44.99f, -1.49f), class_7179.class_7181.field_37884),
                    new class_7186(4.8f, class_7187.method_41829(4.69f, -25f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("head", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-4.09f, 41.25f, -4.13f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(-4.18f, 42.49f, -4.26f), class_7179.class_7181.field_37884),
                    new class_7186(1.0f, class_7187.method_41829(-12f, 47.48f, -4.77f), class_7179.class_7181.field_37884),
                    new class_7186(1.8f, class_7187.method_41829(-4.77f, 49.97f, -5.08f), class_7179.class_7181.field_37884),
                    new class_7186(2.2f, class_7187.method_41829(-3f, -30f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(3.4f, class_7187.method_41829(-3.39f, -39.98f, 0.68f), class_7179.class_7181.field_37884),
                    new class_7186(4.2f, class_7187.method_41829(-12f, -42.48f, 0.88f), class_7179.class_7181.field_37884),
                    new class_7186(4.6f, class_7187.method_41829(-4f, 40f, -4f), class_7179.class_7181.field_37884),
                    new class_7186(4.8f, class_7187.method_41829(-4.09f, 41.25f, -4.13f), class_7179.class_7181.field_37884)
            )).method_41820("bipedRightHand", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0.1f, class_7187.method_41823(0f, 0f, -2f), class_7179.class_7181.field_37884),
                    new class_7186(1.7f, class_7187.method_41823(0f, 0f, -2f), class_7179.class_7181.field_37884),
                    new class_7186(2.1f, class_7187.method_41823(1f, 0f, -4f), class_7179.class_7181.field_37884),
                    new class_7186(4.2f, class_7187.method_41823(1f, 0f, -4f), class_7179.class_7181.field_37884),
                    new class_7186(4.8f, class_7187.method_41823(0f, 0f, -2f), class_7179.class_7181.field_37884)
            )).method_41820("bipedRightHand", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-36.25f, 27.5f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(-35f, 27.5f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.0f, class_7187.method_41829(-40f, 27.5f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.8f, class_7187.method_41829(-35f, 27.5f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(2.6f, class_7187.method_41829(-40f, 27.5f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(3.4f, class_7187.method_41829(-35f, 27.5f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(4.2f, class_7187.method_41829(-40f, 27.5f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(4.8f, class_7187.method_41829(-36.25f, 27.5f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("bipedLeftHand", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0.1f, class_7187.method_41823(0f, 0f, 2f), class_7179.class_7181.field_37884),
                    new class_7186(1.7f, class_7187.method_41823(0f, 0f, 2f), class_7179.class_7181.field_37884),
                    new class_7186(2.1f, class_7187.method_41823(-1f, 0f, 4f), class_7179.class_7181.field_37884),
                    new class_7186(4.2f, class_7187.method_41823(-1f, 0f, 4f), class_7179.class_7181.field_37884),
                    new class_7186(4.8f, class_7187.method_41823(0f, 0f, 2f), class_7179.class_7181.field_37884)
            )).method_41820("bipedLeftHand", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(7.98f, -26.4f, -17.5f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(7.67f, -26.49f, -16.81f), class_7179.class_7181.field_37884),
                    new class_7186(1.0f, class_7187.method_41829(8.9f, -26.13f, -19.57f), class_7179.class_7181.field_37884),
                    new class_7186(1.8f, class_7187.method_41829(7.67f, -26.49f, -16.81f), class_7179.class_7181.field_37884),
                    new class_7186(2.6f, class_7187.method_41829(8.9f, -26.13f, -19.57f), class_7179.class_7181.field_37884),
                    new class_7186(3.4f, class_7187.method_41829(7.67f, -26.49f, -16.81f), class_7179.class_7181.field_37884),
                    new class_7186(4.2f, class_7187.method_41829(8.9f, -26.13f, -19.57f), class_7179.class_7181.field_37884),
                    new class_7186(4.8f, class_7187.method_41829(7.98f, -26.4f, -17.5f), class_7179.class_7181.field_37884)
            )).method_41820("right_leg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-12f, 0f, 7.5f), class_7179.class_7181.field_37884)
            )).method_41820("left_leg", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, 0f, 1f), class_7179.class_7181.field_37884)
            )).method_41820("left_leg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(18f, -45f, -20f), class_7179.class_7181.field_37884)
            )).method_41821();
    /**
     * WALK is a 0.6 cycle with method_41817. The leg method_41829 tracks mirror each other: at 0,
     * 0.3 and 0.6, right_leg X is -40, 40, -40 and left_leg X is 40, -40, 40, so the two legs
     * always hold opposite values. Each leg's method_41823 track rises to (0, 2, -1) once, the
     * left at 0.2 and the right at 0.5. The body reaches y 1 at those same two times, so it rises
     * twice per cycle. Body X reaches 12.5 and head X reaches -10 at 0.1 and 0.4, as left-hand X
     * drops from 34.31 to 21.81.
     */
    public static final class_7184 WALK = class_7184.class_7185.method_41818(0.6f).method_41817()
            .method_41820("body", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41823(0f, 1f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.3f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41823(0f, 1f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("body", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(7.5f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.1f, class_7187.method_41829(12.5f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.3f, class_7187.method_41829(7.5f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41829(12.5f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(7.5f, 0f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("head", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-5f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.1f, class_7187.method_41829(-10f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41829(-10f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(-5f, 0f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("bipedRightHand", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, 0f, -2f), class_7179.class_7181.field_37884)
            )).method_41820("bipedRightHand", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-60.6f, 19.84f, 10.83f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(-68.1f, 19.84f, 10.83f), class_7179.class_7181.field_37884),
                    new class_7186(0.3f, class_7187.method_41829(-60.6f, 19.84f, 10.83f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(-68.1f, 19.84f, 10.83f), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(-60.6f, 19.84f, 10.83f), class_7179.class_7181.field_37884)
            )).method_41820("bipedLeftHand", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, 0f, -2f), class_7179.class_7181.field_37884)
            )).method_41820("bipedLeftHand", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(34.31f, 5.68f, -13.9f), class_7179.class_7181.field_37884),
                    new class_7186(0.1f, class_7187.method_41829(21.81f, 5.68f, -13.9f), class_7179.class_7181.field_37884),
                    new class_7186(0.3f, class_7187.method_41829(34.31f, 5.68f, -13.9f), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41829(21.81f, 5.68f, -13.9f), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(34.31f, 5.68f, -13.9f), class_7179.class_7181.field_37884)
            )).method_41820("right_leg", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0.3f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41823(0f, 2f, -1f), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("right_leg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-40f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.3f, class_7187.method_41829(40f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(-40f, 0f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("left_leg", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41823(0f, 2f, -1f), class_7179.class_7181.field_37884),
                    new class_7186(0.3f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("left_leg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(40f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.3f, class_7187.method_41829(-40f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(40f, 0f, 0f), class_7179.class_7181.field_37884)
            )).method_41821();
    /**
     * ATTACK runs 1.1 and, unlike the other four, has no method_41817 call. Every track starts and
     * ends on a zero vector at 0 and 1.1, so the clip finishes where it began. The moves follow
     * one another in steps. From 0.2 to 0.3, body y drops from 1 to -1. From 0.3 to 0.4, body Y
     * flips from 9.91 to -22.3. From 0.4 to 0.5, right-hand X jumps about 98, from -132.5 to
     * -34.53, with large Y and Z values, as its offset goes from z 2 to (1, -1, -4). Only body,
     * head and right hand have tracks.
     */
    public static final class_7184 ATTACK = class_7184.class_7185.method_41818(1.1f)
            .method_41820("body", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41823(0f, 1f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.3f, class_7187.method_41823(0f, -1f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.1f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("body", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.1f, class_7187.method_41829(-5.06f, 7.44f, -0.98f), class_7179.class_7181.field_37884),
                    new class_7186(0.3f, class_7187.method_41829(-7.61f, 9.91f, -1.32f), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41829(8.11f, -22.3f, -3.09f), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(10.77f, -24.77f, -3.48f), class_7179.class_7181.field_37884),
                    new class_7186(1.1f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("head", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41829(7.5f, -5f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.7f, class_7187.method_41829(5.23f, 14.83f, 2.65f), class_7179.class_7181.field_37884),
                    new class_7186(1.1f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("bipedRightHand", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41823(0f, 0f, 2f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41823(1f, -1f, -4f), class_7179.class_7181.field_37884),
                    new class_7186(1.1f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("bipedRightHand", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(-127.5f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.4f, class_7187.method_41829(-132.5f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(-34.53f, -7.83f, -50.27f), class_7179.class_7181.field_37884),
                    new class_7186(0.7f, class_7187.method_41829(-31.71f, -9.15f, -52.42f), class_7179.class_7181.field_37884),
                    new class_7186(1.1f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884)
            )).method_41821();
    /**
     * SLEEP is a 2-long clip with method_41817. Its single-keyframe tracks fix the resting
     * offsets: body y -9, both hands (0, -11, 5), both legs y -10, and both legs X -90 with Y of 5
     * and -5. The moving tracks change only a little. Body X goes from -32.46 to -29.96 at 1, and
     * head y dips to -0.5 at 1. Head and hand X drop 0.5 at 0.2 and then rise 2.5 by 1.2; head X,
     * for example, reads 78, 77.5, 80, 78. The left hand's values are the right hand's with Y and
     * Z negated and X unchanged, so edit both hands together to keep them mirrored.
     */
    public static final class_7184 SLEEP = class_7184.class_7185.method_41818(2f).method_41817()
            .method_41820("body", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, -9f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("body", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-32.46f, 0.30f, 0.32f), class_7179.class_7181.field_37884),
                    new class_7186(1f, class_7187.method_41829(-29.96f, 0.30f, 0.32f), class_7179.class_7181.field_37884),
                    new class_7186(2f, class_7187.method_41829(-32.46f, 0.30f, 0.32f), class_7179.class_7181.field_37884)
            )).method_41820("head", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1f, class_7187.method_41823(0f, -0.5f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(2f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("head", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(78f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(77.5f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41829(80f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(2f, class_7187.method_41829(78f, 0f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("bipedRightHand", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, -11f, 5f), class_7179.class_7181.field_37884)
            )).method_41820("bipedRightHand", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-54.29f, -12.31f, -24.79f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(-54.79f, -12.31f, -24.79f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41829(-52.29f, -12.31f, -24.79f), class_7179.class_7181.field_37884),
                    new class_7186(2f, class_7187.method_41829(-54.29f, -12.31f, -24.79f), class_7179.class_7181.field_37884)
            )).method_41820("bipedLeftHand", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, -11f, 5f), class_7179.class_7181.field_37884)
            )).method_41820("bipedLeftHand", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-54.29f, 12.31f, 24.79f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(-54.79f, 12.31f, 24.79f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41829(-52.29f, 12.31f, 24.79f), class_7179.class_7181.field_37884),
                    new class_7186(2f, class_7187.method_41829(-54.29f, 12.31f, 24.79f), class_7179.class_7181.field_37884)
            )).method_41820("right_leg", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, -10f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("right_leg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-90f, 5f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("left_leg", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, -10f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("left_leg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-90f, -5f, 0f), class_7179.class_7181.field_37884)
            )).method_41821();
    /**
     * ADMIRE runs 1.2 with method_41817 and has no leg tracks. Body y starts at 0.08, peaks at 0.5
     * at 0.5, reaches 0 at 1.1 and returns to 0.08 at 1.2, so its first and last keyframes match
     * despite the short final step. Body X dips from 10 to 7.5 at 0.6. Head X and both hands' X
     * key at 0.2 and 0.8: head reads 25.03, 26.69, 21.69, 25.03 and each hand reads -52.55,
     * -51.71, -54.21, -52.55. The hands mirror by negating Y and Z. The right-hand method_41823
     * track repeats (0, -1, -2) at 0 and 0.2, the same value as the left hand's single keyframe.
     */
    public static final class_7184 ADMIRE = class_7184.class_7185.method_41818(1.2f).method_41817()
            .method_41820("body", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, 0.08f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41823(0f, 0.5f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.1f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41823(0f, 0.08f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("body", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(10f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(7.5f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41829(10f, 0f, 0f), class_7179.class_7181.field_37884)
            )).method_41820("head", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(25.03f, 6.86f, -13.37f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(26.69f, 6.86f, -13.37f), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41829(21.69f, 6.86f, -13.37f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41829(25.03f, 6.86f, -13.37f), class_7179.class_7181.field_37884)
            )).method_41820("bipedRightHand", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, -1f, -2f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41823(0f, -1f, -2f), class_7179.class_7181.field_37884)
            )).method_41820("bipedRightHand", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-52.55f, -22.22f, -16.62f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(-51.71f, -22.22f, -16.62f), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41829(-54.21f, -22.22f, -16.62f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41829(-52.55f, -22.22f, -16.62f), class_7179.class_7181.field_37884)
            )).method_41820("bipedLeftHand", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, -1f, -2f), class_7179.class_7181.field_37884)
            )).method_41820("bipedLeftHand", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-52.55f, 22.22f, 16.62f), class_7179.class_7181.field_37884),
                    new class_7186(0.2f, class_7187.method_41829(-51.71f, 22.22f, 16.62f), class_7179.class_7181.field_37884),
                    new class_7186(0.8f, class_7187.method_41829(-54.21f, 22.22f, 16.62f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41829(-52.55f, 22.22f, 16.62f), class_7179.class_7181.field_37884)
            )).method_41821();
}

/*
 * Defines one track, ATTACK, built with the same chained builder calls, with length 1.6 and no
 * method_41817 call.
 */
package com.rallazo.animation;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * The Fabric environment annotation keeps this class client-only, like the other animation holder.
 */
@Environment(EnvType.CLIENT)
public class SculkFangsAnimations {
    /**
     * "all" moves on y from -18 to -8 by 0.2, holds -8 until 1.0 and reaches -50 at 1.6, so the
     * track ends far from its start. jaw_1 and jaw_2 mirror each other on the third method_41829
     * argument: -90 and 90, held through 0.1, both 0 at 0.4, overshooting to ∓2.5 at 0.5 and back
     * to 0 at 0.6. The jaws have no keyframes after 0.6, while "all" keeps moving until 1.6.
     */
    public static final class_7184 ATTACK = class_7184.class_7185.method_41818(1.6f).method_41820("all", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{new class_7186(0.0f, class_7187.method_41823(0.0f, -18.0f, 0.0f), class_7179.class_7181.field_37884), new class_7186(0.2f, class_7187.method_41823(0.0f, -8.0f, 0.0f), class_7179.class_7181.field_37884), new class_7186(1.0f, class_7187.method_41823(0.0f, -8.0f, 0.0f), class_7179.class_7181.field_37884), new class_7186(1.6f, class_7187.method_41823(0.0f, -50.0f, 0.0f), class_7179.class_7181.field_37884)})).method_41820("jaw_1", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, -90.0f), class_7179.class_7181.field_37884), new class_7186(0.1f, class_7187.method_41829(0.0f, 0.0f, -90.0f), class_7179.class_7181.field_37884), new class_7186(0.4f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884), new class_7186(0.5f, class_7187.method_41829(0.0f, 0.0f, -2.5f), class_7179.class_7181.field_37884), new class_7186(0.6f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884)})).method_41820("jaw_2", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 90.0f), class_7179.class_7181.field_37884), new class_7186(0.1f, class_7187.method_41829(0.0f, 0.0f, 90.0f), class_7179.class_7181.field_37884), new class_7186(0.4f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884), new class_7186(0.5f, class_7187.method_41829(0.0f, 0.0f, 2.5f), class_7179.class_7181.field_37884), new class_7186(0.6f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884)})).method_41821();
}

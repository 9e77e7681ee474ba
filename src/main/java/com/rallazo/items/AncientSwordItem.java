/*
 * A sword that can be held in use with no practical time limit. When it hits a class_7260 on the
 * server, it calls WardenRecall.snapshotAndRecall, erases six of the target's brain memories and
 * passes a player attacker to method_42211. It also grants the banishment achievement once per
 * player and uses up one sword for players without method_31549().field_7477 set.
 */
package com.rallazo.items;

import com.rallazo.Ancestral;
import com.rallazo.warden.WardenRecall;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_7260;

public class AncientSwordItem extends class_1829 {
    public static final int EXTRA_DAMAGE = 9;
    public static final float ATTACK_SPEED = -3.2F;
    private static final class_2960 BANISHMENT = class_2960.method_60655("ancestral", "banishment");
    public AncientSwordItem(class_1832 mat, class_1792.class_1793 settings) {
        super(mat, settings);
    }
    /**
     * Starts using the item in that hand and returns class_1271.method_22428 with the same stack.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    /**
     * The same use time, 72000, is reported for every stack and user.
     */
    public int method_7881(class_1799 stack, class_1309 user) {
        return 72000;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8949;
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        if (!attacker.method_37908().method_8608() && target instanceof class_7260 warden) {
            class_4095<class_7260> brain = warden.method_18868();
            // Runs before any memory is erased, with a value of 400 and the attacker's method_5667
            // value.
            WardenRecall.snapshotAndRecall(warden,400,attacker.method_5667());
            brain.method_18875(class_4140.field_22355);
            brain.method_18875(class_4140.field_38108);
            brain.method_18875(class_4140.field_38109);
            brain.method_18875(class_4140.field_18445);
            brain.method_18875(class_4140.field_38105);
            brain.method_18875(class_4140.field_38103);
            if(attacker instanceof class_1657 pl) warden.method_42211(pl);
            // The isAchive check makes setAchive run only the first time a given player lands such
            // a hit in that world.
            if (attacker.method_37908() instanceof class_3218 world && attacker instanceof class_3222 player
                    && !Ancestral.isAchive(world,player,"banishment")) {
                Ancestral.setAchive(world,player,"banishment");
            }
            // The stack shrinks before super.method_7873 runs, and super is called for every
            // target, warden or not.
            if (attacker instanceof class_1657 p && !p.method_31549().field_7477) stack.method_7934(1);
        }
        return super.method_7873(stack, target, attacker);
    }
}

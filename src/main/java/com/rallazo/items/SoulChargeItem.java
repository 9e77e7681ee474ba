/*
 * Launches a SoulChargeEntity either when a player uses the item or when a dispenser fires it.
 * Player use plays a sound, spawns the entity on the server aimed along the player's view, records
 * the use statistic and consumes one item outside creative. Dispensing builds the entity with its
 * velocity already set from the facing direction, which is why the projectile setup method is left
 * empty.
 */
package com.rallazo.items;

import com.rallazo.entity.SoulChargeEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2350;
import net.minecraft.class_2374;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5819;
import net.minecraft.class_9463;

public class SoulChargeItem extends class_1792 implements class_9463 {

    public SoulChargeItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // Pitch is 0.4 divided by a value between 0.8 and 1.2, so it varies between about 0.33 and
        // 0.5.
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14873, class_3419.field_15254, 0.5F, 0.4F / (world.method_8409().method_43057() * 0.4F + 0.8F));
        if (!world.field_9236) {
            SoulChargeEntity soulChargeEntity = new SoulChargeEntity(world, user);
            soulChargeEntity.method_16940(itemStack);
            // Launches at speed 0.6 with divergence 1.0 along the player's pitch and yaw; the zero
            // roll term adds no extra upward angle.
            soulChargeEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0F, 0.6F, 1.0F);
            world.method_8649(soulChargeEntity);
        }
        user.method_7259(class_3468.field_15372.method_14956(this));
        if (!user.method_31549().field_7477) {
            itemStack.method_7934(1);
        }
        // Reports success, with the client flag deciding how each side treats the result.
        return class_1271.method_29237(itemStack, world.method_8608());
    }

    @Override
    public class_1676 method_58648(class_1937 world, class_2374 pos, class_1799 stack, class_2350 direction) {
        class_5819 random = world.method_8409();
        // Each velocity component is the facing axis value plus a triangular random offset of at
        // most 0.00485 either way. Facing east gives roughly (1, ±0.00485, ±0.00485) before
        // scaling.
        double d = random.method_43385(direction.method_10148(), 0.00485000000000001);
        double e = random.method_43385(direction.method_10164(), 0.00485000000000001);
        double f = random.method_43385(direction.method_10165(), 0.00485000000000001);
        // Halving gives a slow charge, about 0.5 blocks per tick along the facing axis.
        class_243 vec3d = new class_243(d * 0.5, e * 0.5, f * 0.5);
        SoulChargeEntity soulChargeEntity = new SoulChargeEntity(world, pos.method_10216(), pos.method_10214(), pos.method_10215());
        soulChargeEntity.method_18799(vec3d);
        soulChargeEntity.method_16940(stack);
        return soulChargeEntity;
    }

    // Velocity is already set when the entity is created
    @Override
    public void method_58654(class_1676 entity, double x, double y, double z, float power, float uncertainty) {
    }

    @Override
    public class_9463.class_9464 method_58653() {
        // The spawn point is the dispenser's output position pushed one block forward, and the
        // world event played on dispensing is set to 1018. Power and uncertainty go to the empty
        // setup method above.
        return class_9463.class_9464.method_58663()
                .method_58667((pointer, facing) -> class_2315.method_10010(pointer, 1.0, class_243.field_1353))
                .method_58665(6.6666665F)
                .method_58669(1.0F)
                .method_58666(1018)
                .method_58664();
    }
}

/*
 * Fires a gravity-free SoulStaffChargeEntity along the player's view, costing one soul fragment
 * and one point of durability per cast. Damage multipliers, speed and reload time come from
 * AbstractStaffItem helpers that read the world and the stack. After each cast the item goes on
 * cooldown on both client and server.
 */
package com.rallazo.items;

import com.rallazo.entity.SoulStaffChargeEntity;
import com.rallazo.registry.AncestralItems;
import com.rallazo.utils.AncestralSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1937;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3532;

public class SoulStaffItem extends AbstractStaffItem {

    public static float DAMAGE = 4f;

    public SoulStaffItem(class_1832 material, class_1792.class_1793 settings) {
        super(material,settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // At 256 or more damage the staff stops casting and the use passes without firing.
        if(stack.method_7919() >= 256) return class_1271.method_22430(stack);
        // Without a soul fragment the use fails before anything is spawned or consumed.
        if(!hasShard(user, AncestralItems.SOUL_FRAGMENT)) return class_1271.method_22431(stack);
        if (!world.field_9236) {
            SoulStaffChargeEntity soulChargeEntity = new SoulStaffChargeEntity(world, user);
            soulChargeEntity.setGravity(false);
            soulChargeEntity.setExplosionMul(getExplosionDamageMultiplier(world, stack));
            soulChargeEntity.setMagicMul(getMagicDamageMultiplier(world, stack));
            // Base speed 0.7 is scaled by the stack's speed multiplier; for example, 1.5 gives
            // 1.05.
            float power = 0.7f * getSpeedMultiplier(world, stack);
            float uncertainty = 0.99f;

            // Direction from the player's yaw and pitch (degrees to radians)
            float x = -class_3532.method_15374(user.method_36454() * 0.017453292F) * class_3532.method_15362(user.method_36455() * 0.017453292F);
            float y = -class_3532.method_15374(user.method_36455() * 0.017453292F);
            float z = class_3532.method_15362(user.method_36454() * 0.017453292F) * class_3532.method_15362(user.method_36455() * 0.017453292F);
            // Yaw 0 and pitch 0 give (0, 0, 1), and yaw 90 with pitch 0 gives (-1, 0, 0).
            soulChargeEntity.method_7485(x, y, z, power, uncertainty);
            consumeShard(user, AncestralItems.SOUL_FRAGMENT);
            // Durability loss is charged to the main-hand slot when the staff was used from the
            // main hand, otherwise to the off-hand slot.
            stack.method_7970(1, user, hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
            world.method_8649(soulChargeEntity);

            world.method_8396(null, user.method_24515(), AncestralSounds.STAFF_CAST, class_3419.field_15248, 0.5F, 1f);
        }
        user.method_7259(class_3468.field_15372.method_14956(this));
        // Cooldown is 20 ticks times the reload multiplier, truncated to an int; a multiplier of
        // 1.5 gives 30 ticks.
        user.method_7357().method_7906(this, (int)(20.0F * getReloadMul(world,stack)));

        return class_1271.method_29237(stack, world.method_8608());
    }
}

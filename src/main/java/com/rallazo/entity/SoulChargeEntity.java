/*
 * Thrown soul charge that leaves a particle trail on the client and explodes on the server at its
 * first entity or block collision. Gravity is a tracked flag, on by default and changed through
 * setGravity, which selects a pull of 0.03 or 0. The explosion spawns particles and plays
 * STAFF_EXPLOSION. It then deals 8 damage to every class_1309 within 2 blocks of the charge's box
 * and removes the charge.
 */
package com.rallazo.entity;

import com.rallazo.registry.AncestralEntities;
import com.rallazo.registry.AncestralItems;
import com.rallazo.registry.AncestralParticles;
import com.rallazo.utils.AncestralSounds;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2392;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

public class SoulChargeEntity extends class_3857 {
    public SoulChargeEntity(class_1299<? extends SoulChargeEntity> entityType, class_1937 world) {super(entityType, world);}
    public SoulChargeEntity(class_1937 world, class_1309 owner) { super(AncestralEntities.SOUL_CHARGE_ENTITY_TYPE, owner, world);}
    public SoulChargeEntity(class_1937 world, double x, double y, double z) {
        super(AncestralEntities.SOUL_CHARGE_ENTITY_TYPE, x, y, z, world);
    }
    @Override
    protected class_1792 method_16942() {return AncestralItems.SOUL_CHARGE;}

    private class_2394 getParticleParameters() {
        class_1799 itemStack = this.method_7495();
        // An empty stack falls back to class_2398.field_11230; otherwise the particle is built
        // from the stack itself.
        return itemStack.method_7960() ? class_2398.field_11230 : new class_2392(class_2398.field_11218, itemStack);
    }


    @Override
    public void method_5773() {
        if (this.method_37908().field_9236) {
            if (this.field_5974.method_43048(22) == 0 && !this.method_5701()) {}

            // Two particles per tick. Each axis offset is method_43048(i+3)/10: 0 to 0.2 for the
            // first particle and 0 to 0.3 for the second, always on the positive side of the
            // position.
            for(int i = 0; i < 2; ++i) {
                // as the charge flies, it leaves particle trail behind

                this.method_37908().method_8406(class_2398.field_22246,
                        this.method_23317() + this.method_37908().field_9229.method_43048(i+3) / 10.0F,
                        this.method_23318() + this.method_37908().field_9229.method_43048(i+3) / 10.0F,
                        this.method_23321() + this.method_37908().field_9229.method_43048(i+3) / 10.0F,
                        0.0D, 0.0D, 0.0D);
            }
        }
        super.method_5773();
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Base data is registered first, then GRAVITY defaulting to true, so a new charge falls
        // unless setGravity(false) is called.
        builder.method_56912(GRAVITY, true);
    }

    public void setGravity(boolean gr) {
        this.field_6011.method_12778(GRAVITY, gr);
    }

    @Override
    protected double method_7490() {
        // Read from tracked data on every call, not cached in a field.
        boolean gravity = this.field_6011.method_12789(GRAVITY);

        if (gravity) {
            return 0.03F;
        } else {
            return 0.0F;
        }
    }

    // spawns burst particles on status 3
    @Override
    public void method_5711(byte status) {
        // Status 3 spawns 8 motionless particles at the charge; any other status is ignored, and
        // super is not called.
        if (status == 3) {
            class_2394 particleEffect = this.getParticleParameters();

            for(int i = 0; i < 8; ++i) {
                this.method_37908().method_8406(particleEffect, this.method_23317(), this.method_23318(), this.method_23321(), 0.0, 0.0, 0.0);
            }
        }
    }


    // on entity collision
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        if (!this.method_37908().field_9236) {
            explode();
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // super is not called, so every collision on the server goes straight to explode, and the
        // client does nothing here.
        if (!this.method_37908().field_9236) {
            explode();
        }

    }

    private static final class_2940<Boolean> GRAVITY;

    static {
        GRAVITY = class_2945.method_12791(SoulChargeEntity.class, class_2943.field_13323);
    }

    private void explode() {
        if (this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_14199(AncestralParticles.BIG_SOUL_EXPLOSION,
                    this.method_23317(), this.method_23318(), this.method_23321(), 1,
                    0.0D, 0.0D, 0.0D, 0.0D);

            // Ten batches of 10 give 100 particles; each batch gets its own random spread of up to
            // 0.2 per axis and a speed of up to 0.1.
            for (int i = 0; i < 10; i++) {
                serverWorld.method_14199(class_2398.field_22246,
                        this.method_23317(), this.method_23318(), this.method_23321(),
                        10,
                        serverWorld.method_8409().method_43057() * 0.2F,
                        serverWorld.method_8409().method_43057() * 0.2F,
                        serverWorld.method_8409().method_43057() * 0.2F,
                        serverWorld.method_8409().method_43057() * 0.1F);
            }
        }


        // The sound call sits outside the server check, but both callers invoke explode only on
        // the server.
        this.method_37908().method_43128(
                null,
                this.method_23317(), this.method_23318(), this.method_23321(),
                AncestralSounds.STAFF_EXPLOSION,
                class_3419.field_15248,
                1.0F, 1.0F
        );

        double radius = 2.0;
        // Hits every class_1309 in the box grown by 2, except this charge. The owner is not
        // filtered out, so a shooter within range also takes the 8 damage.
        this.method_37908().method_8333(this,
                        this.method_5829().method_1014(radius),
                        e -> e instanceof class_1309
                )
                .forEach(e -> ((class_1309) e).method_5643(
                        this.method_48923().method_48819(this, this.method_24921()),
                        8.0F
                ));


        // Removes the charge after its single explosion.
        this.method_31472();
    }
}

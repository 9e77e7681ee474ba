/*
 * Arrow that, on the server, calls method_5639(8.0F) on a struck entity and adds 6 damage. When it
 * strikes a block, it tries to place fire in the cell in front of the struck face if that cell is
 * empty. It drops a class_1802.field_8107 stack.
 */
package com.rallazo.entity;

import com.rallazo.registry.AncestralEntities;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4770;

public class SoulArrowEntity extends class_1665 {
    public SoulArrowEntity(class_1299<? extends SoulArrowEntity> type, class_1937 world) { super(type, world);}

    public SoulArrowEntity(class_1937 world, class_1309 owner){
        super(AncestralEntities.SOUL_ARROW_ENTITY_TYPE, owner, owner.method_37908(), new class_1799(class_1802.field_8107), null);
    }
    public SoulArrowEntity(class_1299<? extends SoulArrowEntity> entityType, double x, double y, double z, class_1937 world) {
        super(entityType, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected void method_7454(class_3966 hit) {
        super.method_7454(hit);
        if (!this.method_37908().field_9236) {
            class_1297 e = hit.method_17782();
            e.method_5639(8.0F);
            // The arrow's own hit has just started the hurt cooldown; it is zeroed so the bonus 6 lands.
            if (e instanceof class_1309 living) living.field_6008 = 0;
            e.method_5643(this.method_48923().method_48803(this, this.method_24921()), 6.0F);
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        if (this.method_37908().field_9236) return;
        // Only block hits place fire; other hit types do nothing more here.
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_3965 bhr = (class_3965) hitResult;
            // The target cell is the neighbour on the struck side; hitting the top of a block at
            // y=64 targets y=65.
            class_2338 placePos = bhr.method_17777().method_10093(bhr.method_17780());

            if (this.method_37908().method_22347(placePos)) {
                // Try to place fire next to the hit face
                class_2680 fireState = class_4770.method_24416(this.method_37908(), placePos);
                // Fire from class_4770.method_24416 is tried first. If it is null or cannot stay
                // at placePos, plain class_2246.field_10036 is tried, and if that also fails
                // nothing is placed. Both placements use flags 11.
                if (fireState != null && fireState.method_26184(this.method_37908(), placePos)) {
                    this.method_37908().method_8652(placePos, fireState, 11);
                } else {
                    // fall back to regular fire
                    class_2680 fallback = class_2246.field_10036.method_9564();
                    if (fallback.method_26184(this.method_37908(), placePos)) {
                        this.method_37908().method_8652(placePos, fallback, 11);
                    }
                }
            }
        }
    }

    @Override
    protected class_1799 method_57314() {
        return new class_1799(class_1802.field_8107);
    }

    @Override
    protected class_1799 method_7445() {
        return new class_1799(class_1802.field_8107);
    }
}

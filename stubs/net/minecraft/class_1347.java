// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.EnumSet;

// SwimGoal: keeps a mob afloat while its feet are in water.
public class class_1347 extends class_1352 {
    private final class_1308 mob;

    public class_1347(class_1308 mob) {
        this.mob = mob;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18407));
    }

    @Override
    public boolean method_6264() {
        return this.mob.method_37908().method_8316(this.mob.method_24515()).method_15772() == class_3612.field_15910;
    }

    @Override
    public void method_6268() {
        if (this.mob.method_59922().method_43057() < 0.8F) {
            this.mob.method_5762(0.0, 0.04, 0.0);
        }
    }
}

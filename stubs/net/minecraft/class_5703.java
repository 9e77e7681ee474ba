// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

// SculkSensorBlock: a sensor that, when triggered, is active and powered for a while and then
// cools down before it can be triggered again.
public class class_5703 extends class_2248 {
    public static final class_2754<class_5705> field_28113 = class_2754.method_11850("sculk_sensor_phase", class_5705.class);
    public static final class_2758 field_28114 = class_2741.field_12511;

    private static final int ACTIVE_TICKS = 30;
    private static final int COOLDOWN_TICKS = 10;

    public class_5703(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564().method_11657(field_28113, class_5705.field_28116).method_11657(field_28114, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_28113, field_28114);
    }

    public static class_5705 method_32908(class_2680 state) {
        return state.method_11654(field_28113);
    }

    // Triggers the sensor: active with the given power, back to inactive through a cool-down.
    public void method_32904(@Nullable class_1297 sourceEntity, class_1937 world, class_2338 pos, class_2680 state, int power,
                             int frequency) {
        world.method_8652(pos, state.method_11657(field_28113, class_5705.field_28117).method_11657(field_28114, power), 3);
        world.method_39279(pos, this, ACTIVE_TICKS);
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        class_5705 phase = method_32908(state);
        if (phase == class_5705.field_28117) {
            world.method_8652(pos, state.method_11657(field_28113, class_5705.field_28122).method_11657(field_28114, 0), 3);
            world.method_39279(pos, this, COOLDOWN_TICKS);
        } else if (phase == class_5705.field_28122) {
            world.method_8652(pos, state.method_11657(field_28113, class_5705.field_28116), 3);
        }
    }

    @Override
    public boolean method_9506(class_2680 state) {
        return true;
    }

    @Override
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_28114);
    }
}

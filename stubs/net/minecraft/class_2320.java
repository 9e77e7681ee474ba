// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.MapCodec;

// TallPlantBlock: a plant two blocks high, a lower and an upper half that stand and fall together.
public class class_2320 extends class_2261 {
    private static final MapCodec<class_2320> CODEC = method_54094(class_2320::new);

    public static final class_2754<class_2756> field_10929 = class_2741.field_12533;

    public class_2320(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564().method_11657(field_10929, class_2756.field_12607));
    }

    @Override
    protected MapCodec<? extends class_2320> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10929);
    }

    // Placing needs room for the upper half: below the top of the world and a replaceable block above.
    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = context.method_8037();
        class_1937 world = context.method_8045();
        return pos.method_10264() < world.method_31600() - 1 && world.method_8320(pos.method_10084()).method_26166(context)
                ? super.method_9605(context) : null;
    }

    // Once the lower half is placed, the upper half goes above it.
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        world.method_8652(pos.method_10084(), state.method_11657(field_10929, class_2756.field_12609), 3);
    }

    // The upper half stands on its lower half; the lower half needs the ground a plant needs.
    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        if (state.method_11654(field_10929) == class_2756.field_12609) {
            class_2680 below = world.method_8320(pos.method_10074());
            return below.method_27852(this) && below.method_11654(field_10929) == class_2756.field_12607;
        }
        return super.method_9558(state, world, pos);
    }

    // A half whose other half is gone turns into air.
    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world,
                                  class_2338 pos, class_2338 neighborPos) {
        class_2756 half = state.method_11654(field_10929);
        class_2350 towardsOtherHalf = half == class_2756.field_12607 ? class_2350.field_11036 : class_2350.field_11033;
        if (direction == towardsOtherHalf) {
            boolean otherHalf = neighborState.method_27852(this) && neighborState.method_11654(field_10929) != half;
            return otherHalf ? state : class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    // Sets the lower half at pos and the upper half above it, both from state, with the given flags.
    public static void method_10021(class_1936 world, class_2680 state, class_2338 pos, int flags) {
        world.method_8652(pos, state.method_11657(field_10929, class_2756.field_12607), flags);
        world.method_8652(pos.method_10084(), state.method_11657(field_10929, class_2756.field_12609), flags);
    }
}

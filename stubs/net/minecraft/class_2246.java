// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.function.ToIntFunction;

// Blocks: the vanilla blocks the mod and the stand-in use, registered under "minecraft" ids.
public class class_2246 {
    public static final class_2248 field_10124 = method_9492("air",
            new class_2189(class_4970.class_2251.method_9637().method_9634().method_26250().method_51371()));
    public static final class_2248 field_10382 = method_9492("water",
            new class_2404(class_3612.field_15910, class_4970.class_2251.method_9637().method_9634().method_51371().method_9632(100.0F)));
    public static final class_2248 field_10422 = method_9492("bubble_column",
            new class_2258(class_4970.class_2251.method_9637().method_9634().method_51371()));
    public static final class_2248 field_10036 = method_9492("fire",
            new class_2248(class_4970.class_2251.method_9637().method_9634().method_9618().method_51371().method_9631(state -> 15)));
    public static final class_2248 field_10369 = method_9492("structure_void",
            new class_2248(class_4970.class_2251.method_9637().method_9634().method_51371()));
    public static final class_2248 field_10566 = method_9492("dirt",
            new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F).method_9626(class_2498.field_11535)));
    public static final class_2248 field_10253 = method_9492("coarse_dirt",
            new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F).method_9626(class_2498.field_11535)));
    public static final class_2248 field_10255 = method_9492("gravel",
            new class_2248(class_4970.class_2251.method_9637().method_9632(0.6F)));
    public static final class_2248 field_9989 = method_9492("mossy_cobblestone",
            new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(2.0F, 6.0F)));
    public static final class_2248 field_28681 = method_9492("rooted_dirt",
            new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F)));
    public static final class_2248 field_28685 = method_9492("hanging_roots",
            new class_2248(class_4970.class_2251.method_9637().method_9634().method_9618().method_51371()));
    public static final class_2248 field_28686 = method_9492("pointed_dripstone",
            new class_2248(class_4970.class_2251.method_9637().method_22488().method_9629(1.5F, 3.0F)));
    public static final class_2248 field_28888 = method_9492("deepslate",
            new class_2465(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_29033)));
    public static final class_2248 field_10114 = method_9492("soul_sand",
            new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F).method_23351(0.4F)));
    public static final class_2248 field_22090 = method_9492("soul_soil",
            new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F).method_9626(class_2498.field_22141)));
    /**
     * The bell is a plain class_2248 here, while Minecraft registers it as its own bell block
     * class with ringing and a block entity.
     */
    public static final class_2248 field_16332 = method_9492("bell",
            new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(5.0F).method_9626(class_2498.field_11533)));
    /**
     * The grindstone is a plain class_2248 here, whereas Minecraft gives it a dedicated grindstone
     * block class.
     */
    public static final class_2248 field_16337 = method_9492("grindstone",
            new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(2.0F, 6.0F)));
    public static final class_2248 field_37568 = method_9492("sculk",
            new class_7125(class_4970.class_2251.method_9637().method_9632(0.2F)));
    /**
     * The sculk catalyst is a plain class_2248 here, unlike Minecraft, whose catalyst block
     * carries a block entity that spreads sculk.
     */
    public static final class_2248 field_37570 = method_9492("sculk_catalyst",
            new class_2248(class_4970.class_2251.method_9637().method_9632(3.0F).method_9631(state -> 6).method_9626(class_2498.field_37644)));
    public static final class_2248 field_28108 = method_9492("sculk_sensor",
            new class_5703(class_4970.class_2251.method_9637().method_9632(1.5F).method_9626(class_2498.field_28116)));
    public static final class_2248 field_43231 = method_9492("calibrated_sculk_sensor",
            new class_5703(class_4970.class_2251.method_9637().method_9632(1.5F).method_9626(class_2498.field_28116)));
    public static final class_2248 field_37571 = method_9492("sculk_shrieker",
            new class_7268(class_4970.class_2251.method_9637().method_9632(3.0F)));

    // Registers block under the "minecraft" namespace and returns it.
    public static class_2248 method_9492(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", id), block);
    }

    // A potted version of flower.
    public static class_2248 method_50000(class_2248 flower) {
        // These settings set no piston behaviour, while Minecraft's potted plants are destroyed
        // when a piston pushes them.
        return new class_2362(flower, class_4970.class_2251.method_9637().method_9618().method_22488());
    }

    // Light level litLevel while the state's LIT property is set, 0 otherwise.
    public static ToIntFunction<class_2680> method_26107(int litLevel) {
        return state -> state.method_11654(class_2741.field_12548) ? litLevel : 0;
    }

    public static boolean method_26113(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    public static boolean method_26122(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    public static boolean method_26123(class_2680 state, class_1922 world, class_2338 pos, class_1299<?> type) {
        return false;
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// BubbleColumnBlock: water with a column of bubbles that pulls entities up (no drag) or down (drag).
public class class_2258 extends class_2248 {
    public static final class_2746 field_11442 = class_2746.method_11825("drag");

    public class_2258(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_11442, true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11442);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1073();
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        return class_3612.field_15910.method_15729(false);
    }

    // Rebuilds the column that starts at pos from the block below it: soul sand makes an upward
    // column, anything else turns the column back into plain water. Stops at the first space that
    // holds neither water nor a bubble column.
    public static void method_34268(class_1936 world, class_2338 pos, class_2680 below) {
        class_2680 column = below.method_27852(class_2246.field_10114)
                ? class_2246.field_10422.method_9564().method_11657(field_11442, false)
                : class_2246.field_10382.method_9564();
        class_2338.class_2339 cursor = pos.method_25503();
        while (true) {
            class_2680 current = world.method_8320(cursor);
            if (!current.method_27852(class_2246.field_10382) && !current.method_27852(class_2246.field_10422)) {
                return;
            }
            if (current != column) {
                world.method_8652(cursor, column, 2);
            }
            cursor.method_10100(0, 1, 0);
        }
    }
}

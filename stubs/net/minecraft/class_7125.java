// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// SculkBlock: sculk, which can use a spreading cursor's charge to grow an extra block on top.
public class class_7125 extends class_2248 {
    // Charge a cursor spends to grow one extra block.
    private static final int EXTRA_BLOCK_COST = 10;

    public class_7125(class_4970.class_2251 settings) {
        super(settings);
    }

    // Spends the cursor's charge: when blocks may be placed, the cursor has enough charge and the
    // space above its sculk is empty, grows the block from method_41475 there. Returns the charge
    // left.
    public int method_41471(class_7128.class_7129 cursor, class_1936 world, class_2338 catalystPos, class_5819 random,
                            class_7128 spreadManager, boolean shouldConvertToBlock) {
        int charge = cursor.method_41508();
        class_2338 above = cursor.method_41495().method_10084();
        if (shouldConvertToBlock && charge >= EXTRA_BLOCK_COST && world.method_8320(above).method_26215()) {
            world.method_8652(above, method_41475(world, above, random, spreadManager.method_41506()), 3);
            return charge - EXTRA_BLOCK_COST;
        }
        return charge;
    }

    // The extra block: 1 in 11 a shrieker (able to summon if allowShrieker), else a sculk sensor.
    public class_2680 method_41475(class_1936 world, class_2338 pos, class_5819 random, boolean allowShrieker) {
        if (random.method_43048(11) == 0) {
            return class_2246.field_37571.method_9564().method_11657(class_7268.field_38422, allowShrieker);
        }
        return class_2246.field_28108.method_9564();
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Items: the game's own items that the mod refers to, registered in the item registry. Air comes
// first; it is the registry's default and what an empty stack holds.
public final class class_1802 {
    // Iron, for the iron tools below.
    private static final class_1832 IRON = new class_1832() {
        @Override
        public int method_8025() {
            return 250;
        }

        @Override
        public float method_8027() {
            return 6.0F;
        }

        @Override
        public float method_8028() {
            return 2.0F;
        }

        @Override
        public class_6862<class_2248> method_58419() {
            return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("minecraft", "incorrect_for_iron_tool"));
        }

        @Override
        public int method_8026() {
            return 14;
        }

        @Override
        public class_1856 method_8023() {
            return class_1856.field_9017;
        }
    };

    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8107 = register("arrow", new class_1744(new class_1792.class_1793()));
    public static final class_1792 field_8255 = register("shield", new class_1819(new class_1792.class_1793().method_7895(336)));
    public static final class_1792 field_8371 = register("iron_sword", new class_1829(IRON,
            new class_1792.class_1793().method_57348(class_1829.method_57394(IRON, 3, -2.4F))));
    /**
     * Unlike Minecraft, where the iron pickaxe and axe carry their own attack damage and attack
     * speed modifiers, these two get the default settings' modifiers.
     */
    public static final class_1792 field_8403 = register("iron_pickaxe", new class_1831(IRON, new class_1792.class_1793()));
    public static final class_1792 field_8475 = register("iron_axe", new class_1831(IRON, new class_1792.class_1793()));
    /**
     * Redstone is a plain item here and places nothing, whereas in Minecraft using it places
     * redstone wire.
     */
    public static final class_1792 field_8725 = register("redstone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8601 = register("glowstone_dust", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_27022 = register("copper_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_38746 = register("echo_shard", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8477 = register("diamond", new class_1792(new class_1792.class_1793()));

    private class_1802() {
    }

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), item);
    }
}

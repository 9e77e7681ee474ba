// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Potions: the game's own potions that the mod refers to, registered in the potion registry.
public final class class_1847 {
    public static final class_6880<class_1842> field_8999 = register("awkward", new class_1842("awkward"));
    public static final class_6880<class_1842> field_8996 = register("slowness", new class_1842("slowness"));
    public static final class_6880<class_1842> field_8989 = register("long_slowness", new class_1842("slowness"));
    public static final class_6880<class_1842> field_8976 = register("strong_slowness", new class_1842("slowness"));

    private class_1847() {
    }

    private static class_6880<class_1842> register(String path, class_1842 potion) {
        return class_2378.method_47985(class_7923.field_41179, class_2960.method_60655("minecraft", path), potion);
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// DamageTypes: keys of the damage types.
public final class class_8111 {
    public static final class_5321<class_8110> field_42340 = of("in_wall");

    private class_8111() {
    }

    static class_5321<class_8110> of(String path) {
        return class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("minecraft", path));
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// ItemTags.
public final class class_3489 {
    public static final class_6862<class_1792> field_42612 = class_6862.method_40092(class_7924.field_41197,
            class_2960.method_60655("minecraft", "swords"));

    private class_3489() {
    }
}

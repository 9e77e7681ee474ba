// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// GameEventTags.
public final class class_5698 {
    public static final class_6862<class_5712> field_38079 = class_6862.method_40092(
            class_5321.method_29180(class_2960.method_60655("minecraft", "game_event")),
            class_2960.method_60655("minecraft", "warden_can_listen"));

    private class_5698() {
    }
}

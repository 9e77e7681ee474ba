// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// GameEventTags.
public final class class_5698 {
    public static final class_6862<class_5712> field_38079 = class_6862.method_40092(
            class_5321.method_29180(class_2960.method_60655("minecraft", "game_event")),
            class_2960.method_60655("minecraft", "warden_can_listen"));

    // What the game's own data pack puts in these tags (of the game events the stand-in has).
    static {
        class_2378.gameTag("game_event", "minecraft:warden_can_listen", "minecraft:block_destroy", "minecraft:item_interact_finish",
                "minecraft:shriek");
    }

    private class_5698() {
    }
}

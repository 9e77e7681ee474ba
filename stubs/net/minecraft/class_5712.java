// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

// GameEvent: something that happened in the world that listeners (such as vibration listeners)
// within its notification radius can notice.
public class class_5712 {
    public static final class_6880.class_6883<class_5712> field_28145 = register("item_interact_finish");
    public static final class_6880.class_6883<class_5712> field_28165 = register("block_destroy");
    public static final class_6880.class_6883<class_5712> field_28174 = register("sculk_sensor_tendrils_clicking");
    public static final class_6880.class_6883<class_5712> field_38244 = register("shriek", 32);

    private final int notificationRadius;

    public class_5712(int notificationRadius) {
        this.notificationRadius = notificationRadius;
    }

    private static class_6880.class_6883<class_5712> register(String id) {
        return register(id, 16);
    }

    private static class_6880.class_6883<class_5712> register(String id, int notificationRadius) {
        return class_2378.method_47985(class_7923.field_41171, class_2960.method_60655("minecraft", id), new class_5712(notificationRadius));
    }

    // Emitter: the entity that caused the event and the block state involved, either may be missing.
    public record class_7397(@Nullable class_1297 comp_713, @Nullable class_2680 comp_714) {
    }
}

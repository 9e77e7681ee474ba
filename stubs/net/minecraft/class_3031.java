// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.Codec;

// Feature: places blocks into a world at one origin, driven by a config of type FC.
public abstract class class_3031<FC> {
    // The game's own features the mod's data files use, in the feature registry.
    public static final class_3031<class_3175> field_13518 = method_13150("simple_block", new class_3155());

    private final Codec<FC> configCodec;

    public class_3031(Codec<FC> configCodec) {
        this.configCodec = configCodec;
    }

    // Tries to place the feature; true when something was placed.
    public abstract boolean method_13151(class_5821<FC> context);

    // What a configured feature's "config" is read with.
    Codec<FC> configCodec() {
        return this.configCodec;
    }

    private static <C, F extends class_3031<C>> F method_13150(String name, F feature) {
        return class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("minecraft", name), feature);
    }
}

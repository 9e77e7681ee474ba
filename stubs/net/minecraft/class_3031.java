// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.Codec;

// Feature: places blocks into a world at one origin, driven by a config of type FC.
public abstract class class_3031<FC> {
    private final Codec<FC> configCodec;

    public class_3031(Codec<FC> configCodec) {
        this.configCodec = configCodec;
    }

    // Tries to place the feature; true when something was placed.
    public abstract boolean method_13151(class_5821<FC> context);
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.MapCodec;

// A short grass-like plant (grass, fern).
public class class_2526 extends class_2261 {
    private static final MapCodec<class_2526> CODEC = method_54094(class_2526::new);

    public class_2526(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2526> method_53969() {
        return CODEC;
    }
}

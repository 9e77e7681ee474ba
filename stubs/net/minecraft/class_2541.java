// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.MapCodec;

// VineBlock.
public class class_2541 extends class_2248 {
    private static final MapCodec<class_2541> CODEC = method_54094(class_2541::new);

    /**
     * Adds no up or side properties, unlike Minecraft's vine block.
     */
    public class_2541(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2541> method_53969() {
        return CODEC;
    }
}

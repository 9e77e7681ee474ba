// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.MapCodec;

// FlowerBlock.
public class class_2356 extends class_2261 {
    private static final MapCodec<class_2356> CODEC = method_54094(class_2356::new);

    /**
     * Unlike Minecraft, takes no suspicious stew effect.
     */
    public class_2356(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2356> method_53969() {
        return CODEC;
    }
}

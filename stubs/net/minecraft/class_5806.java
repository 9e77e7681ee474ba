// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.MapCodec;

// A further kind of plant block (the mod only tests blocks against it).
public class class_5806 extends class_2248 {
    private static final MapCodec<class_5806> CODEC = method_54094(class_5806::new);

    public class_5806(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_5806> method_53969() {
        return CODEC;
    }
}

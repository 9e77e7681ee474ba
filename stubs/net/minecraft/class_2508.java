// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.MapCodec;

// SignBlock: a standing sign of a wood type. Only blocks that supply their own sign block entity
// (method_10123) are made, so this class is abstract here.
public abstract class class_2508 extends class_2237 {
    private final MapCodec<class_2508> codec = MapCodec.unit(() -> this);
    private final class_4719 woodType;

    public class_2508(class_4719 woodType, class_4970.class_2251 settings) {
        super(settings);
        this.woodType = woodType;
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return codec;
    }
}

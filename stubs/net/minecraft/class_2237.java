// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.MapCodec;

import org.jetbrains.annotations.Nullable;

// BlockWithEntity: a block whose states carry a block entity, made by method_10123 when the block is set.
public abstract class class_2237 extends class_2248 {
    protected class_2237(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected abstract MapCodec<? extends class_2237> method_53969();

    @Nullable
    public abstract class_2586 method_10123(class_2338 pos, class_2680 state);

    // The ticker the world runs every tick for this block's block entity; none by default.
    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return null;
    }
}

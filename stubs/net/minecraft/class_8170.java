// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.MapCodec;

// BrushableBlock: a block hiding an item that brushing reveals. It keeps the block it turns into
// once brushed and the sounds of brushing it; its block entity holds the hidden item.
public class class_8170 extends class_2237 {
    private final MapCodec<class_8170> codec = MapCodec.unit(() -> this);
    private final class_2248 baseBlock;
    private final class_3414 brushingSound;
    private final class_3414 brushingCompleteSound;

    public class_8170(class_2248 baseBlock, class_3414 brushingSound, class_3414 brushingCompleteSound, class_4970.class_2251 settings) {
        super(settings);
        this.baseBlock = baseBlock;
        this.brushingSound = brushingSound;
        this.brushingCompleteSound = brushingCompleteSound;
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return codec;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_8174(pos, state);
    }
}

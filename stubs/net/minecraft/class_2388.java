// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

// BlockStateParticleEffect: a particle of some type that carries a block state.
public class class_2388 implements class_2394 {
    private final class_2396<class_2388> type;
    private final class_2680 blockState;

    public class_2388(class_2396<class_2388> type, class_2680 blockState) {
        this.type = type;
        this.blockState = blockState;
    }

    public static MapCodec<class_2388> method_29128(class_2396<class_2388> type) {
        return RecordCodecBuilder.mapCodec(instance -> instance.group(
                class_2680.field_24734.fieldOf("block_state").forGetter(class_2388::method_10278)
        ).apply(instance, state -> new class_2388(type, state)));
    }

    // Sends the state as its raw id.
    public static class_9139<class_9129, class_2388> method_56170(class_2396<class_2388> type) {
        return class_9139.method_56438(
                (effect, buf) -> buf.method_10804(class_2248.method_9507(effect.blockState)),
                buf -> new class_2388(type, class_2248.method_9531(buf.method_10816())));
    }

    public class_2680 method_10278() {
        return this.blockState;
    }

    @Override
    public class_2396<class_2388> method_10295() {
        return this.type;
    }
}

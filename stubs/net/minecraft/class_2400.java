// Stand-in for Minecraft (not the real thing).
// SimpleParticleType: a particle type without parameters, which is its own effect; its codecs write nothing.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
    private final MapCodec<class_2400> codec = MapCodec.unit(() -> this);
    private final class_9139<class_9129, class_2400> packetCodec = class_9139.method_56438((type, buf) -> {
    }, buf -> this);

    public class_2400(boolean alwaysSpawn) {
        super(alwaysSpawn);
    }

    @Override
    public class_2400 method_10295() {
        return this;
    }

    @Override
    public MapCodec<class_2400> method_29138() {
        return codec;
    }

    @Override
    public class_9139<class_9129, class_2400> method_56179() {
        return packetCodec;
    }
}

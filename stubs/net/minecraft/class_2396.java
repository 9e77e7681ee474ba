// Stand-in for Minecraft (not the real thing).
// ParticleType: a kind of particle; alwaysSpawn makes it show however far away or reduced the settings are.
// Its codecs write the effects of this type.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2396<T extends class_2394> {
    private final boolean alwaysSpawn;

    protected class_2396(boolean alwaysSpawn) {
        this.alwaysSpawn = alwaysSpawn;
    }

    // shouldAlwaysSpawn
    public boolean method_10299() {
        return alwaysSpawn;
    }

    // getCodec
    public abstract MapCodec<T> method_29138();

    // getPacketCodec
    public abstract class_9139<? super class_9129, T> method_56179();
}

// Stand-in for Minecraft (not the real thing).
// BiomeParticleConfig: an ambient particle a biome spawns, with its chance per spot.
package net.minecraft;

public class class_4761 {
    private final class_2394 particle;
    private final float probability;

    public class_4761(class_2394 particle, float probability) {
        this.particle = particle;
        this.probability = probability;
    }
}

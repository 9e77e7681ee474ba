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

    public class_2394 getParticle() {
        return this.particle;
    }

    // Whether a spot gets the particle: a roll at or under the probability.
    public boolean shouldAddParticle(class_5819 random) {
        return random.method_43057() <= this.probability;
    }
}

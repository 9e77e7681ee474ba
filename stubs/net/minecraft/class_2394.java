// Stand-in for Minecraft (not the real thing).
// ParticleEffect: a particle type with the parameters of one spawn.
package net.minecraft;

public interface class_2394 {
    // type
    class_2396<?> method_10295();
}

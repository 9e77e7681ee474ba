// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

// Biome. The mod only names biomes by key (class_1972) and changes them through Fabric's biome
// modifications, so it holds what those may change: the ambient particle and, per generation
// step, the placed features that decorate its chunks in order.
public class class_1959 {
    private class_4761 particleConfig;
    private final Map<class_2893.class_2895, List<class_5321<class_6796>>> features = new EnumMap<>(class_2893.class_2895.class);

    // The ambient particle, empty when the biome spawns none.
    public Optional<class_4761> getParticleConfig() {
        return Optional.ofNullable(this.particleConfig);
    }

    public void setParticleConfig(class_4761 particleConfig) {
        this.particleConfig = particleConfig;
    }

    // The placed features of one generation step, in the order they run.
    public List<class_5321<class_6796>> getFeatures(class_2893.class_2895 step) {
        return List.copyOf(this.features.getOrDefault(step, List.of()));
    }

    public void addFeature(class_2893.class_2895 step, class_5321<class_6796> placedFeature) {
        this.features.computeIfAbsent(step, s -> new ArrayList<>()).add(placedFeature);
    }
}

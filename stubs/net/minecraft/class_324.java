// Stand-in for Minecraft (not the real thing).
// BlockColors: the tint of blocks whose color depends on where they are (grass, leaves, water).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.ToIntBiFunction;

public class class_324 {
    private final Map<class_2248, ToIntBiFunction<class_2680, class_2338>> providers = new HashMap<>();

    // getParticleColor: the block's tint at the position, white for blocks without a tint
    public int method_1691(class_2680 state, class_1937 world, class_2338 pos) {
        ToIntBiFunction<class_2680, class_2338> provider = providers.get(state.method_26204());
        return provider == null ? 0xFFFFFF : provider.applyAsInt(state, pos);
    }
}

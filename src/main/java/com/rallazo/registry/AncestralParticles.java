/*
 * Creates the mod's particle types as static constants and registers each one under the
 * "ancestral" namespace in initialize. Thirteen of them come from FabricParticleTypes.simple() and
 * carry nothing beyond their type. FINE_SOUL_SAND is a complex type: each spawned effect carries a
 * class_2388 value, which the two factory methods passed to it serialize. The constants exist as
 * soon as the class loads. They can only be looked up by id after initialize has run, so it must
 * be called once at mod startup before any of them is spawned.
 */
package com.rallazo.registry;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2388;
import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class AncestralParticles {
    public static final class_2400 SOUND_RING      = FabricParticleTypes.simple();
    public static final class_2400 ECHO_EXPLOSION  = FabricParticleTypes.simple();
    public static final class_2400 ECHO_SPARKLE    = FabricParticleTypes.simple();
    public static final class_2400 SCULK_DEBRIS     = FabricParticleTypes.simple();
    public static final class_2400 SOUL_BLAST       = FabricParticleTypes.simple();
    public static final class_2400 SOUL_EXPLOSION   = FabricParticleTypes.simple();
    public static final class_2400 BIG_SOUL_EXPLOSION = FabricParticleTypes.simple();
    public static final class_2400 SOUL_SPARKLE     = FabricParticleTypes.simple();
    public static final class_2400 SOUND_SHOCKWAVE  = FabricParticleTypes.simple();
    public static final class_2400 FLING_VORTEX = FabricParticleTypes.simple();
    public static final class_2400 TRANSFER_PORTAL = FabricParticleTypes.simple();
    public static final class_2400 VASE_VAPOR = FabricParticleTypes.simple();
    public static final class_2400 MIRROR_SHOT     = FabricParticleTypes.simple();
    // Block-state particle, carries the block it was spawned from
    public static final class_2396<class_2388> FINE_SOUL_SAND =
        FabricParticleTypes.complex(false, class_2388::method_29128, class_2388::method_56170);

    /**
     * Each constant goes into the particle registry through class_2378.method_10230. Every id
     * string must be unique, because a registry rejects a second entry under the same id. A newly
     * declared constant needs its own line here, or it stays unregistered.
     */
    public static void initialize() {
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("ancestral", "sound_ring"), SOUND_RING);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("ancestral", "echo_explosion"), ECHO_EXPLOSION);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("ancestral", "echo_sparkle"), ECHO_SPARKLE);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("ancestral", "sculk_debris"), SCULK_DEBRIS);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("ancestral", "soul_blast"), SOUL_BLAST);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("ancestral", "soul_explosion"), SOUL_EXPLOSION);
    class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("ancestral", "big_soul_explosion"), BIG_SOUL_EXPLOSION);
    class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("ancestral", "soul_sparkle"), SOUL_SPARKLE);
    class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("ancestral", "sound_shockwave"), SOUND_SHOCKWAVE);
    class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("ancestral", "fling_vortex"), FLING_VORTEX);
    class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("ancestral", "vase_vapor"), VASE_VAPOR);
    class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("ancestral", "mirror_shot"), MIRROR_SHOT);
        // TRANSFER_PORTAL is registered out of declaration order, which is harmless because the
        // order of these calls does not change which id maps to which constant.
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("ancestral", "transfer_portal"), TRANSFER_PORTAL);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("ancestral", "fine_soul_sand"), FINE_SOUL_SAND);
    }
}

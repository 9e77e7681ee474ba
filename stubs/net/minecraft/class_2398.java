// Stand-in for Minecraft (not the real thing).
// ParticleTypes: the game's particle types that the mod spawns, registered under "minecraft".
package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * This stub registers just these five particle types, while Minecraft's ParticleTypes registers
 * every particle of the game.
 */
public class class_2398 {
    public static final class_2396<class_2388> field_11217 = register("block", new class_2396<class_2388>(false) {
        @Override
        public MapCodec<class_2388> method_29138() {
            return class_2388.method_29128(this);
        }

        @Override
        public class_9139<? super class_9129, class_2388> method_56179() {
            return class_2388.method_56170(this);
        }
    });
    public static final class_2396<class_2392> field_11218 = register("item", new class_2396<class_2392>(false) {
        @Override
        public MapCodec<class_2392> method_29138() {
            return class_2392.method_29136(this);
        }

        @Override
        public class_9139<? super class_9129, class_2392> method_56179() {
            return class_2392.method_56165(this);
        }
    });
    public static final class_2400 field_11230 = register("item_snowball", new class_2400(false));
    public static final class_2400 field_22246 = register("soul_fire_flame", new class_2400(false));
    public static final class_2400 field_38908 = register("sculk_soul", new class_2400(false));

    private static <T extends class_2396<?>> T register(String name, T type) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("minecraft", name), type);
    }
}

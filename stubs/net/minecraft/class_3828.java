// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.MapCodec;

// StructureProcessorType: names, in its registry, the codec of one kind of processor.
@FunctionalInterface
public interface class_3828<P extends class_3491> {
    MapCodec<P> codec();
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.MapCodec;

// StructureType: names, in its registry, the codec of one kind of structure.
@FunctionalInterface
public interface class_7151<S extends class_3195> {
    MapCodec<S> codec();
}

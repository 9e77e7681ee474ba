// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// StructurePoolAliasLookup: which pool to use when a structure asks for a given one.
@FunctionalInterface
public interface class_8891 {
    // Every pool stands for itself.
    class_8891 field_46826 = pool -> pool;

    class_5321<class_3785> lookup(class_5321<class_3785> pool);
}

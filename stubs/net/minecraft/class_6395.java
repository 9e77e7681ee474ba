// Stand-in for Minecraft (not the real thing).
// ClampedModelPredicateProvider: a number read from a stack for item model overrides, clamped to 0..1 where it is read.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface class_6395 {
    float unclampedCall(class_1799 stack, @Nullable class_638 world, @Nullable class_1309 entity, int seed);
}

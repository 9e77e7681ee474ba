// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// BlockEntityTicker: runs once per world tick for a block entity.
@FunctionalInterface
public interface class_5558<T extends class_2586> {
    void tick(class_1937 world, class_2338 pos, class_2680 state, T blockEntity);
}

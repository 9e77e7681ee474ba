// Stand-in for Minecraft (not the real thing).
// FlyingItemEntityRenderer: draws a thrown entity as its item, from the block atlas.
package net.minecraft;

public class class_953<T extends class_1297> extends class_897<T> {
    private static final class_2960 BLOCK_ATLAS = class_2960.method_60654("textures/atlas/blocks.png");

    public class_953(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public class_2960 method_3931(T entity) {
        return BLOCK_ATLAS;
    }
}

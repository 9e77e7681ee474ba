// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// BlockPosLookTarget: a mob's look target at the centre of a block.
public class class_4099 {
    private final class_2338 blockPos;
    private final class_243 pos;

    public class_4099(class_2338 blockPos) {
        this.blockPos = blockPos.method_10062();
        this.pos = class_243.method_24953(blockPos);
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// HangingSignItem: places the hanging sign, or the wall hanging sign when put against a wall.
public class class_7707 extends class_1747 {
    private final class_2248 wallBlock;

    public class_7707(class_2248 hangingBlock, class_2248 wallHangingBlock, class_1792.class_1793 settings) {
        super(hangingBlock, settings);
        this.wallBlock = wallHangingBlock;
    }
}

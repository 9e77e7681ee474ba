// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// SignItem: places the standing sign, or the wall sign when put against a wall.
public class class_1822 extends class_1747 {
    private final class_2248 wallBlock;

    public class_1822(class_1792.class_1793 settings, class_2248 standingBlock, class_2248 wallBlock) {
        super(standingBlock, settings);
        this.wallBlock = wallBlock;
    }
}

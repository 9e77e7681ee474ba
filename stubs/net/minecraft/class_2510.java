// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// StairsBlock: a stair made from a base block, whose state it keeps.
public class class_2510 extends class_2248 {
    private final class_2680 baseBlockState;

    public class_2510(class_2680 baseBlockState, class_4970.class_2251 settings) {
        super(settings);
        this.baseBlockState = baseBlockState;
    }
}

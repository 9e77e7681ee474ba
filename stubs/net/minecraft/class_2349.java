// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// FenceGateBlock: a gate in a fence, with the sounds of its wood type.
public class class_2349 extends class_2248 {
    private final class_4719 woodType;

    public class_2349(class_4719 woodType, class_4970.class_2251 settings) {
        super(settings);
        this.woodType = woodType;
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// TrapdoorBlock: a trapdoor of the given block set type.
public class class_2533 extends class_2248 {
    private final class_8177 blockSetType;

    public class_2533(class_8177 blockSetType, class_4970.class_2251 settings) {
        super(settings);
        this.blockSetType = blockSetType;
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// PressurePlateBlock: a plate pressed by entities, with the sounds of its block set type.
public class class_2440 extends class_2248 {
    private final class_8177 blockSetType;

    public class_2440(class_8177 blockSetType, class_4970.class_2251 settings) {
        super(settings);
        this.blockSetType = blockSetType;
    }
}

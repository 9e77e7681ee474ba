// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// DoorBlock: a door of the given block set type.
public class class_2323 extends class_2248 {
    private final class_8177 blockSetType;

    public class_2323(class_8177 blockSetType, class_4970.class_2251 settings) {
        super(settings);
        this.blockSetType = blockSetType;
    }
}

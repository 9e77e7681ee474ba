// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// ButtonBlock: a button of the given block set type that stays pressed for pressTicks ticks.
public class class_2269 extends class_2248 {
    private final class_8177 blockSetType;
    private final int pressTicks;

    public class_2269(class_8177 blockSetType, int pressTicks, class_4970.class_2251 settings) {
        super(settings);
        this.blockSetType = blockSetType;
        this.pressTicks = pressTicks;
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// SignBlockEntity: the text block entity of a sign, with its line height, line width and the sound
// played when interacting with it fails.
public class class_2625 extends class_2586 {
    private static final class_3414 INTERACT_FAIL_SOUND = class_3414.method_47908(class_2960.method_60655("minecraft", "block.sign.waxed_interact_fail"));

    public class_2625(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public int method_45469() {
        return 10;
    }

    public int method_45470() {
        return 90;
    }

    public class_3414 method_54303() {
        return INTERACT_FAIL_SOUND;
    }

    // The packet that brings clients up to date with this sign.
    public class_2622 method_38249() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return method_38249();
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.Arrays;

// PlayerInventory: 36 main slots (the first 9 are the hotbar), 4 armor slots (feet, legs, chest,
// head) and the off hand, numbered in that order; field_7545 is the selected hotbar slot.
public class class_1661 {
    static final int MAIN_SIZE = 36;
    static final int ARMOR_START = 36;
    static final int OFF_HAND_SLOT = 40;

    public int field_7545;
    private final class_1799[] stacks = new class_1799[41];

    public class_1661() {
        Arrays.fill(this.stacks, class_1799.field_8037);
    }

    public int method_5439() {
        return this.stacks.length;
    }

    public class_1799 method_5438(int slot) {
        return this.stacks[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        this.stacks[slot] = stack;
    }

    // Fills matching main stacks first, then empty main slots; true when all of it fit.
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) {
            return false;
        }
        for (int i = 0; i < MAIN_SIZE && !stack.method_7960(); i++) {
            class_1799 present = this.stacks[i];
            if (!present.method_7960() && class_1799.method_31577(present, stack)) {
                int moved = Math.min(stack.method_7947(), present.method_7914() - present.method_7947());
                if (moved > 0) {
                    present.method_7933(moved);
                    stack.method_7934(moved);
                }
            }
        }
        for (int i = 0; i < MAIN_SIZE && !stack.method_7960(); i++) {
            if (this.stacks[i].method_7960()) {
                this.stacks[i] = stack.method_7972();
                stack.method_7939(0);
            }
        }
        return stack.method_7960();
    }
}

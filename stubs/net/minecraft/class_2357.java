// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// DispenserBehavior: what a dispenser does with the stack it fires; returns what stays in the slot.
@FunctionalInterface
public interface class_2357 {
    class_1799 dispense(class_2342 pointer, class_1799 stack);
}

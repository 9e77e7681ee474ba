// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// EnchantmentHelper: reads enchantments off item stacks.
public final class class_1890 {
    private class_1890() {
    }

    // The level of the enchantment on the stack, 0 when it has none.
    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        return stack.method_57825(class_9334.field_49633, class_9304.field_49385).method_57536(enchantment);
    }
}

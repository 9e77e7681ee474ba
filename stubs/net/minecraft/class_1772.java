// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// EnchantedBookItem: a book that always glints.
public class class_1772 extends class_1792 {
    public class_1772(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return true;
    }
}

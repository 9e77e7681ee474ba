// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Inventory: numbered slots holding item stacks.
public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int slot);

    void method_5447(int slot, class_1799 stack);

    // Empties every slot.
    void method_5448();

    void method_5431();

    default int method_5444() {
        return 99;
    }
}

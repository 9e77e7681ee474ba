// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// ToolMaterial: what a tool is made of.
public interface class_1832 {
    // Durability.
    int method_8025();

    // Mining speed.
    float method_8027();

    // Attack damage added to the tool's own.
    float method_8028();

    // The blocks this material cannot mine.
    class_6862<class_2248> method_58419();

    // Enchantability.
    int method_8026();

    // What repairs tools of this material.
    class_1856 method_8023();
}

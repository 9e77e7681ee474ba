// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// StructurePlacementData: how a template is placed.
public class class_3492 {
    // A random source seeded from the position, so the same position always draws the same values.
    public class_5819 method_15115(class_2338 pos) {
        long seed = pos.method_10263() * 3129871L ^ pos.method_10260() * 116129781L ^ pos.method_10264();
        return class_5819.method_43049(seed);
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// SlabBlock: a half-height block.
public class class_2482 extends class_2248 {
    public class_2482(class_4970.class_2251 settings) {
        super(settings);
    }
}

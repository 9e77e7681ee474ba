// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// FenceBlock: a fence post that joins its neighbours.
public class class_2354 extends class_2248 {
    public class_2354(class_4970.class_2251 settings) {
        super(settings);
    }
}

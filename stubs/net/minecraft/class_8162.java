// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// BrushItem: the tool that uncovers what suspicious blocks hide.
public class class_8162 extends class_1792 {
    public class_8162(class_1792.class_1793 settings) {
        super(settings);
    }
}

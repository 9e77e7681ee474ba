// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// HeightContext: the vertical range a height provider picks from.
public class class_5868 {
    private final int minY;
    private final int height;

    public class_5868(class_2794 generator, class_5539 world) {
        this.minY = world.method_31607();
        this.height = world.method_31605();
    }

    public int method_33107() {
        return this.minY;
    }

    public int method_33108() {
        return this.height;
    }
}

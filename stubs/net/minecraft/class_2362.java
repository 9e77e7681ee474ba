// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// FlowerPotBlock: a small pot block that holds one plant block.
public class class_2362 extends class_2248 {
    private static final class_265 SHAPE = class_2248.method_9541(5.0, 0.0, 5.0, 11.0, 6.0, 11.0);

    private final class_2248 content;

    public class_2362(class_2248 content, class_4970.class_2251 settings) {
        super(settings);
        this.content = content;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public String toString() {
        return super.toString() + " with " + content;
    }
}

// Stand-in for Minecraft (not the real thing).
// Model: something drawn with a render layer made from a texture by its layer factory.
package net.minecraft;

import java.util.function.Function;

public abstract class class_3879 {
    protected final Function<class_2960, class_1921> field_21343; // layer factory

    public class_3879(Function<class_2960, class_1921> layerFactory) {
        this.field_21343 = layerFactory;
    }

    // getLayer
    public final class_1921 method_23500(class_2960 texture) {
        return field_21343.apply(texture);
    }

    // render, untinted
    public final void method_60879(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        method_2828(matrices, vertices, light, overlay, -1);
    }

    // render, tinted by an ARGB color (-1 is white)
    public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color);
}

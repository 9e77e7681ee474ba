// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;

// BannerItem: the banner item's tooltip helper.
public class class_1746 {
    // Appends one grey line per banner layer the stack carries (at most six): the pattern's
    // translation key followed by the layer's colour name.
    public static void method_7705(class_1799 stack, List<class_2561> tooltip) {
        class_9307 patterns = stack.method_57824(class_9334.field_49619);
        if (patterns == null) {
            return;
        }
        for (int i = 0; i < Math.min(patterns.layers.size(), 6); i++) {
            class_9307.class_9308 layer = patterns.layers.get(i);
            tooltip.add(class_2561.method_43471(layer.pattern.comp_349().translationKey + "." + layer.color.method_7792())
                    .method_27692(class_124.field_1080));
        }
    }
}

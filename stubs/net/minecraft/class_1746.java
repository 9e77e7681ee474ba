// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;

// BannerItem: the banner item's tooltip helper.
public class class_1746 {
    // Appends one line per banner layer the stack carries. Stacks in the stand-in carry no
    // banner layers, so there is nothing to append.
    public static void method_7705(class_1799 stack, List<class_2561> tooltip) {
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;

// BannerPatternsComponent: the pattern layers a banner or a shield shows, bottom first.
public class class_9307 {
    final List<class_9308> layers;

    public class_9307(List<class_9308> layers) {
        this.layers = List.copyOf(layers);
    }

    // Layer: one pattern in one dye colour.
    public static class class_9308 {
        final class_6880<class_2582> pattern;
        final class_1767 color;

        public class_9308(class_6880<class_2582> pattern, class_1767 color) {
            this.pattern = pattern;
            this.color = color;
        }
    }
}

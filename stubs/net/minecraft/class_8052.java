// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// SmithingTemplateItem: a smithing template; armour trim templates name the trim pattern they apply.
public class class_8052 extends class_1792 {
    private final class_2960 trimPattern;

    public class_8052(class_2960 trimPattern, class_1792.class_1793 settings) {
        super(settings);
        this.trimPattern = trimPattern;
    }

    // The template for the armour trim pattern with this id.
    public static class_8052 method_48419(class_2960 trimPattern) {
        return new class_8052(trimPattern, new class_1792.class_1793());
    }
}

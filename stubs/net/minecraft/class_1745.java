// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// BannerPatternItem: an item that unlocks the banner patterns of one tag in a loom.
public class class_1745 extends class_1792 {
    private final class_6862<class_2582> patternTag;

    public class_1745(class_6862<class_2582> patternTag, class_1792.class_1793 settings) {
        super(settings);
        this.patternTag = patternTag;
    }
}

/*
 * Registry keys for two banner patterns, ripple and tendrils, plus a tag key for each, all in
 * registry class_7924.field_41252.
 */
package com.rallazo.registry;

import net.minecraft.class_2582;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class AncestralBannerPatterns {

    /**
     * Empty, but calling it forces class initialization, so the static keys below are created.
     */
    public static void initialize() {
    }

    public static final class_5321<class_2582> RIPPLE_KEY = class_5321.method_29179(class_7924.field_41252, id("ripple"));
    public static final class_5321<class_2582> TENDRILS_KEY = class_5321.method_29179(class_7924.field_41252, id("tendrils"));

    public static final class_6862<class_2582> RIPPLE_PATTERN_ITEM_TAG = of("pattern_item/ripple");
    public static final class_6862<class_2582> TENDRILS_PATTERN_ITEM_TAG = of("pattern_item/tendrils");

    private static class_2960 id(String path) {
        return class_2960.method_60654(path);
    }

    /**
     * Tag ids are parsed from the whole string, so the "pattern_item/" segment is part of the
     * path.
     */
    private static class_6862<class_2582> of(String id) {
        return class_6862.method_40092(class_7924.field_41252, class_2960.method_60654(id));
    }
}

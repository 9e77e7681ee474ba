// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// RegistryKeys: the keys that name registries.
public final class class_7924 {
    /**
     * Only a few registry keys exist here; the public class names many more, such as entity types
     * and sound events.
     */
    public static final class_5321<class_2378<class_1792>> field_41197 = of("item");
    public static final class_5321<class_2378<class_1959>> field_41236 = of("worldgen/biome");
    public static final class_5321<class_2378<class_2975<?, ?>>> field_41239 = of("worldgen/configured_feature");
    public static final class_5321<class_2378<class_6796>> field_41245 = of("worldgen/placed_feature");
    public static final class_5321<class_2378<class_3785>> field_41249 = of("worldgen/template_pool");
    public static final class_5321<class_2378<class_2582>> field_41252 = of("banner_pattern");
    public static final class_5321<class_2378<class_2248>> field_41254 = of("block");
    public static final class_5321<class_2378<class_1887>> field_41265 = of("enchantment");
    public static final class_5321<class_2378<class_8110>> field_42534 = of("damage_type");
    public static final class_5321<class_2378<class_9766>> field_42941 = of("decorated_pot_pattern");
    public static final class_5321<class_2378<class_52>> field_50079 = of("loot_table");
    public static final class_5321<class_2378<class_9793>> field_52176 = of("jukebox_song");

    private class_7924() {
    }

    private static <T> class_5321<class_2378<T>> of(String path) {
        return class_5321.method_29180(class_2960.method_60655("minecraft", path));
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

// Registries: the registries that exist for the whole run (not loaded from data).
public final class class_7923 {
    /**
     * Registries are kept in this private map and looked up through it, whereas Minecraft lists
     * them in a root registry of registries and freezes them after bootstrap; nothing here freezes
     * them.
     */
    private static final Map<class_5321<?>, class_2378<?>> ALL = new LinkedHashMap<>();

    public static final class_2378<class_3031<?>> field_41144 = create("worldgen/feature");
    public static final class_2378<class_7151<?>> field_41147 = create("worldgen/structure_type");
    public static final class_2378<class_3828<?>> field_41161 = create("worldgen/structure_processor");
    public static final class_2378<class_3414> field_41172 = create("sound_event");
    public static final class_2378<class_2248> field_41175 = create(class_7924.field_41254, "air");
    public static final class_2378<class_1299<?>> field_41177 = create("entity_type");
    public static final class_2378<class_1792> field_41178 = create(class_7924.field_41197, "air");
    public static final class_2378<class_1842> field_41179 = create("potion");
    public static final class_2378<class_2396<?>> field_41180 = create("particle_type");
    public static final class_2378<class_2591<?>> field_41181 = create("block_entity_type");
    public static final class_2378<class_5712> field_41171 = create("game_event");
    public static final class_2378<class_1761> field_44687 = create("creative_mode_tab");
    public static final class_2378<class_1741> field_48976 = create("armor_material");
    public static final class_2378<class_9766> field_42940 = create(class_7924.field_42941, null);

    static {
        class_8173.method_49207(field_42940);
    }

    private class_7923() {
    }

    // The registry named by key, if it is one of these.
    @SuppressWarnings("unchecked")
    public static <T> Optional<class_2378<T>> lookup(class_5321<? extends class_2378<T>> key) {
        return Optional.ofNullable((class_2378<T>) ALL.get(key));
    }

    private static <T> class_2378<T> create(String path) {
        return create(class_5321.method_29180(class_2960.method_60655("minecraft", path)), null);
    }

    private static <T> class_2378<T> create(class_5321<class_2378<T>> key, String defaultPath) {
        class_2378<T> registry = new class_2378<>(key, defaultPath == null ? null : class_2960.method_60655("minecraft", defaultPath));
        ALL.put(key, registry);
        return registry;
    }
}

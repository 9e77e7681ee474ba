// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// ReloadableRegistries: the data-pack registries a server reloads, such as loot tables.
public class class_9383 {
    // Lookup: finds entries of those registries in the server's registries.
    public static class class_9385 {
        private final class_5455 registries;

        public class_9385(class_5455 registries) {
            this.registries = registries;
        }

        // The loot table under key, or the empty table when there is none.
        public class_52 method_58295(class_5321<class_52> key) {
            return this.registries.method_33310(class_7924.field_50079)
                    .flatMap(registry -> registry.method_40264(key))
                    .map(class_6880::comp_349)
                    .orElse(class_52.field_948);
        }
    }
}

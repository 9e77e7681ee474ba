// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// FeatureContext: where and with what a feature is placed.
public class class_5821<FC> {
    private final class_5281 world;
    private final class_5819 random;
    private final class_2338 origin;
    private final FC config;

    public class_5821(class_5281 world, class_5819 random, class_2338 origin, FC config) {
        this.world = world;
        this.random = random;
        this.origin = origin;
        this.config = config;
    }

    public class_5281 method_33652() {
        return this.world;
    }

    public class_5819 method_33654() {
        return this.random;
    }

    public class_2338 method_33655() {
        return this.origin;
    }

    public FC method_33656() {
        return this.config;
    }
}

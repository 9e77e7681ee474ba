// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// RegistryByteBuf: a packet buffer that also knows the registries of the game it belongs to.
public class class_9129 extends class_2540 {
    private final class_5455 registries;

    public class_9129(class_5455 registries) {
        this.registries = registries;
    }

    public class_5455 registries() {
        return this.registries;
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

// ServerPlayerEntity: a player in a server world, with its advancement progress.
public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    private final class_2985 advancementTracker = new class_2985();

    public class_3222(MinecraftServer server, class_3218 world, UUID uuid, String name) {
        super(world, uuid, name);
        this.server = server;
    }

    public MinecraftServer method_5682() {
        return this.server;
    }

    public class_3218 method_51469() {
        return (class_3218) this.method_37908();
    }

    public class_2985 method_14236() {
        return this.advancementTracker;
    }
}

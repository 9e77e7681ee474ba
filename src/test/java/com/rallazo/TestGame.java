package com.rallazo;

import java.util.UUID;

import host.Launcher;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Starts the mod once per test JVM through the host example; each caller gets a fresh server. */
final class TestGame {
    private static boolean started;

    private TestGame() {
    }

    static synchronized MinecraftServer server() {
        try {
            if (!started) {
                started = true;
                return Launcher.start();
            }
            return new MinecraftServer();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The overworld of a fresh server. */
    static class_3218 overworld() {
        return server().method_3847(class_1937.field_25179);
    }

    /** A player who has joined the world's server and stands at the given position. */
    static class_3222 player(class_3218 world, double x, double y, double z) {
        class_3222 player = new class_3222(world.method_8503(), world, UUID.randomUUID(), "player");
        player.method_5814(x, y, z);
        world.method_8503().method_3760().addPlayer(player);
        world.method_8649(player);
        return player;
    }
}

package com.rallazo;

import host.Launcher;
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
}

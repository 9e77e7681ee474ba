// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

// ServerPlayerEntity: a player in a server world, with its advancement progress.
public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    private final class_2985 advancementTracker = new class_2985();
    private final List<class_2561> chatMessages = new ArrayList<>();
    private final List<class_2561> actionBarMessages = new ArrayList<>();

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

    // Sends the message to this player's chat, or to its action bar when overlay is set; the
    // stand-in keeps what was sent, in order.
    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        (overlay ? this.actionBarMessages : this.chatMessages).add(message);
    }

    // The messages sent to this player's chat so far.
    public List<class_2561> chatMessages() {
        return this.chatMessages;
    }

    // The messages sent to this player's action bar so far.
    public List<class_2561> actionBarMessages() {
        return this.actionBarMessages;
    }
}

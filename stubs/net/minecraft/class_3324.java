// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// PlayerManager: the players connected to a server.
public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();

    public void addPlayer(class_3222 player) {
        this.players.add(player);
    }

    public void removePlayer(class_3222 player) {
        this.players.remove(player);
    }

    public List<class_3222> method_14571() {
        return this.players;
    }
}

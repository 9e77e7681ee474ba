// Stand-in for Minecraft (not the real thing).
// AbstractClientPlayerEntity: a player as the client sees it.
package net.minecraft;

import java.util.UUID;

public abstract class class_742 extends class_1657 {
    public class_742(class_638 world, UUID uuid, String name) {
        super(world, uuid, name);
    }
}

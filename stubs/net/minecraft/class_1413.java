// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// MobVisibilityCache: remembers for one tick which entities a mob can see.
public class class_1413 {
    private final class_1308 owner;
    private final Map<class_1297, Boolean> seen = new HashMap<>();

    public class_1413(class_1308 owner) {
        this.owner = owner;
    }

    public void clear() {
        this.seen.clear();
    }

    public boolean method_6369(class_1297 entity) {
        return this.seen.computeIfAbsent(entity, this.owner::method_6057);
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

// ServerChunkManager: remembers which block positions changed and still have to reach clients.
public class class_3215 {
    private final Set<class_2338> pendingUpdates = new LinkedHashSet<>();

    public void method_14128(class_2338 pos) {
        pendingUpdates.add(pos.method_10062());
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// ItemCooldownManager: items a player cannot use again until a tick count has passed.
public class class_1796 {
    private final Map<class_1792, Integer> endTicks = new HashMap<>();
    private int tick;

    public void method_7906(class_1792 item, int duration) {
        this.endTicks.put(item, this.tick + duration);
    }

    public boolean method_7904(class_1792 item) {
        return this.endTicks.containsKey(item);
    }

    // One tick passes; cooldowns that ended are dropped.
    public void update() {
        this.tick++;
        this.endTicks.values().removeIf(end -> end <= this.tick);
    }
}

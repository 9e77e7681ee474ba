// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

// GoalSelector: runs a mob's goals by priority. A lower number wins a control; a goal waits
// while a running goal of the same or a better priority holds one of its controls.
public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<class_1352.class_4134, Entry> controlHolders = new EnumMap<>(class_1352.class_4134.class);

    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    public void method_6277(int priority, class_1352 goal) {
        this.goals.add(new Entry(priority, goal));
        this.goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void tick() {
        for (Entry entry : this.goals) {
            if (entry.running && !entry.goal.method_6266()) {
                this.stop(entry);
            }
        }
        for (Entry entry : this.goals) {
            if (!entry.running && this.controlsFree(entry) && entry.goal.method_6264()) {
                for (class_1352.class_4134 control : entry.goal.method_6271()) {
                    Entry holder = this.controlHolders.get(control);
                    // Any running holder of a wanted control is stopped here without being asked;
                    // Minecraft first asks that goal whether it may be interrupted and otherwise
                    // leaves it running.
                    if (holder != null) {
                        this.stop(holder);
                    }
                    this.controlHolders.put(control, entry);
                }
                entry.running = true;
                entry.goal.method_6269();
            }
        }
        for (Entry entry : this.goals) {
            if (entry.running) {
                entry.goal.method_6268();
            }
        }
    }

    private boolean controlsFree(Entry entry) {
        for (class_1352.class_4134 control : entry.goal.method_6271()) {
            Entry holder = this.controlHolders.get(control);
            if (holder != null && holder.priority <= entry.priority) {
                return false;
            }
        }
        return true;
    }

    private void stop(Entry entry) {
        entry.running = false;
        entry.goal.method_6270();
        this.controlHolders.values().removeIf(holder -> holder == entry);
    }
}

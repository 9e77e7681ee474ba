// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// PlayerAdvancementTracker: one player's progress on each advancement.
public class class_2985 {
    private final Map<class_2960, class_167> progress = new HashMap<>();

    public class_167 method_12882(class_8779 advancement) {
        return this.progress.computeIfAbsent(advancement.comp_1919(), id -> new class_167(advancement.criteria()));
    }

    // Obtains one criterion; true if that changed the progress.
    public boolean method_12878(class_8779 advancement, String criterion) {
        return method_12882(advancement).method_653(criterion);
    }
}

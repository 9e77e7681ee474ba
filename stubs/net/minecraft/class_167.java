// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// AdvancementProgress: which criteria of one advancement a player has obtained. It is done when
// all of them are.
public class class_167 {
    private final List<String> criteria;
    private final Set<String> obtained = new LinkedHashSet<>();

    public class_167(List<String> criteria) {
        this.criteria = List.copyOf(criteria);
    }

    public boolean method_740() {
        return this.obtained.containsAll(this.criteria);
    }

    // The criteria not yet obtained, as a new list.
    public Iterable<String> method_731() {
        List<String> left = new ArrayList<>(this.criteria);
        left.removeAll(this.obtained);
        return left;
    }

    // Marks a criterion obtained; false if it is unknown or was already obtained.
    public boolean method_653(String criterion) {
        return this.criteria.contains(criterion) && this.obtained.add(criterion);
    }
}

/*
 * Tracks active beacon positions per dimension in one static map keyed by the dimension's id
 * string, so add, remove and iterate share one set for each world.
 */
package com.rallazo.registry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

public final class EerieBeaconRegistry {
    // Active beacon positions, keyed by dimension id
    private static final Map<String, Set<class_2338>> ACTIVE = new HashMap<>();

    private static String key(class_3218 w) { return w.method_27983().method_29177().toString(); }

    public static void add(class_3218 w, class_2338 pos) {
        ACTIVE.computeIfAbsent(key(w), k -> new HashSet<>()).add(pos.method_10062());
    }

    public static void remove(class_3218 w, class_2338 pos) {
        Set<class_2338> set = ACTIVE.get(key(w));
        if (set != null) set.remove(pos);
    }

    /**
     * Returns the live set, or an empty immutable one for an unknown dimension. Callers must not
     * call add or remove for that dimension while they are iterating the returned set.
     */
    public static Iterable<class_2338> iterate(class_3218 w) {
        return ACTIVE.getOrDefault(key(w), Set.of());
    }
}

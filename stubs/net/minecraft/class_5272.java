// Stand-in for Minecraft (not the real thing).
// ModelPredicateProviderRegistry: the model predicates of each item, by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class class_5272 {
    private static final Map<class_1792, Map<class_2960, class_6395>> ITEM_SPECIFIC = new HashMap<>();

    // register
    public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) {
        ITEM_SPECIFIC.computeIfAbsent(item, i -> new HashMap<>()).put(id, provider);
    }

    // get: the item's predicate of that id, or null
    public static class_6395 method_27878(class_1792 item, class_2960 id) {
        return ITEM_SPECIFIC.getOrDefault(item, Map.of()).get(id);
    }

    // the items that have predicates
    public static Set<class_1792> items() {
        return ITEM_SPECIFIC.keySet();
    }
}

/*
 * Copies the enchantments stored in an item stack's field_49633 component into a new map from
 * enchantment entry to level.
 */
package com.rallazo.utils;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public final class BookEnchants {

    private BookEnchants() {}

    public static Map<class_6880<class_1887>, Integer> getStored(class_1799 stack) {
        // LinkedHashMap keeps the component's iteration order, and the caller gets a fresh map, so
        // editing it does not change the stack.
        Map<class_6880<class_1887>, Integer> out = new LinkedHashMap<>();
        class_9304 book = stack.method_57824(class_9334.field_49633);
        // A stack without the component yields an empty map, never null.
        if (book == null) return out;

        // Copy each stored enchantment with its level
        book.method_57539().forEach(entry -> {
            class_6880<class_1887> enchantmentEntry = entry.getKey();
            int level = entry.getIntValue();
            out.put(enchantmentEntry, level);
        });

        return out;
    }
}

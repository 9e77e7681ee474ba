// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Set;

// ItemEnchantmentsComponent: enchantments with their levels, in the order they were added.
public final class class_9304 {
    public static final class_9304 field_49385 = new class_9304(new Object2IntLinkedOpenHashMap<>());

    private final Object2IntLinkedOpenHashMap<class_6880<class_1887>> levels;

    public class_9304(Object2IntMap<class_6880<class_1887>> levels) {
        this.levels = new Object2IntLinkedOpenHashMap<>(levels);
    }

    // The level of the enchantment, 0 when it is absent.
    public int method_57536(class_6880<class_1887> enchantment) {
        return this.levels.getInt(enchantment);
    }

    public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() {
        return this.levels.object2IntEntrySet();
    }

    public boolean isEmpty() {
        return this.levels.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_9304 other && other.levels.equals(this.levels);
    }

    @Override
    public int hashCode() {
        return this.levels.hashCode();
    }
}

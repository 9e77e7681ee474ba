// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

// Ingredient: accepts stacks of any of its items; the empty ingredient accepts nothing.
public final class class_1856 implements Predicate<class_1799> {
    public static final class_1856 field_9017 = new class_1856(List.of());

    private final List<class_1792> items;

    private class_1856(List<class_1792> items) {
        this.items = items;
    }

    public static class_1856 method_8091(class_1792... items) {
        return new class_1856(List.of(items));
    }

    @Override
    public boolean test(class_1799 stack) {
        return stack != null && !stack.method_7960() && this.items.contains(stack.method_7909());
    }

    @Override
    public String toString() {
        return "Ingredient" + this.items;
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

// ItemGroup: a creative inventory tab with a title, an icon and the stacks it lists.
public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> iconSupplier;

    class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier) {
        this.displayName = displayName;
        this.iconSupplier = iconSupplier;
    }

    // The stacks the tab lists, in the order its entry listeners (the Fabric modify-entries event
    // for the key it is registered under) add them.
    public List<class_1799> collectEntries() {
        class_2960 id = class_7923.field_44687.method_10221(this);
        class_5321<class_1761> key = class_5321.method_29179(class_7923.field_44687.method_30517(), id);
        List<class_1799> stacks = new ArrayList<>();
        ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(stacks::add);
        return stacks;
    }

    // Entries: where a tab's stacks are added.
    @FunctionalInterface
    public interface class_7704 {
        void method_45420(class_1799 stack);

        default void method_45421(class_1792 item) {
            this.method_45420(new class_1799(item));
        }
    }

    // Builder: title and icon of a new tab.
    public static class class_7913 {
        private class_2561 displayName;
        private Supplier<class_1799> iconSupplier = () -> class_1799.field_8037;

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            this.iconSupplier = iconSupplier;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this.displayName, this.iconSupplier);
        }
    }
}

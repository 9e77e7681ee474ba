/*
 * Holds a single item stack in a one-slot list. setStack stores either stack.method_7972() or the
 * field_8037 constant, then calls method_5431. This class overrides method_5431 so that, when
 * field_9236 is false, it also calls method_8413 with flag 3. method_11007 and method_16887 both
 * write the stack under "Item", but only when its method_57375 result is non-empty. method_11014
 * reads it back, falling back to field_8037. method_16887 also adds a "birchnbt" flag set to true.
 */
package com.rallazo.blockentity;

import com.rallazo.registry.AncestralBlockEntities;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public class PedestalBlockEntity extends class_2586 {

    /**
     * Always one slot at index 0, and never null: setStack turns null or empty input into
     * field_8037.
     */
    private class_2371<class_1799> items = class_2371.method_10213(1, class_1799.field_8037);

    public PedestalBlockEntity(class_2338 pos, class_2680 state) {
        super(AncestralBlockEntities.PEDESTAL, pos, state);
    }

    public boolean hasItem() {
        // True unless the single slot holds a stack for which method_7960 is true.
        return !items.get(0).method_7960();
    }

    public class_1799 getStack() {
        return items.get(0);
    }

    public void setStack(class_1799 stack) {
        // Both null and empty input end up as field_8037; method_5431 runs in every case.
        items.set(0, stack == null || stack.method_7960() ? class_1799.field_8037 : stack.method_7972());
        this.method_5431();
    }

    @Override
    public void method_5431() {
        super.method_5431();
        // super runs first, and the extra update is sent only when field_11863 exists and
        // field_9236 is false.
        if (this.field_11863 != null && !this.field_11863.field_9236) {
            this.field_11863.method_8413(this.field_11867, this.method_11010(), this.method_11010(), 3);
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        class_1799 stack = items.get(0);
        class_2487 stackData = (class_2487) stack.method_57375(registryLookup);

        // An empty result writes no "Item" key, and method_11014 then takes the else branch and
        // stores field_8037.
        if (!stackData.method_33133()) {
            nbt.method_10566("Item", stack.method_57358(registryLookup));
        }
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        if (nbt.method_10545("Item")) {
            // If the "Item" data cannot be parsed, orElse leaves the slot empty instead of failing
            // the load.
            items.set(0, class_1799.method_57360(registryLookup, nbt.method_10580("Item")).orElse(class_1799.field_8037));
        } else {
            // Clearing here matters because this object can be reloaded in place: without it, data
            // lacking "Item" would leave the previous stack in the slot.
            items.set(0, class_1799.field_8037);
        }
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        // Repeats method_11007's item handling on top of super's data, so both paths include the
        // same "Item" entry.
        class_2487 nbt = super.method_16887(registryLookup);

        class_1799 stack = items.get(0);
        class_2487 stackData = (class_2487) stack.method_57375(registryLookup);

        if (!stackData.method_33133()) {
            nbt.method_10566("Item", stack.method_57358(registryLookup));
        }

        nbt.method_10556("birchnbt", true);
        return nbt;
    }

    public class_2622 toUpdatePacket() {
        return class_2622.method_38585(this);
    }

    public static void clientTick(class_1937 world, class_2338 pos, class_2680 state, PedestalBlockEntity be) {
    }

    public class_2596 method_38235() {
        // Same packet that toUpdatePacket builds with method_38585.
        return toUpdatePacket();
    }
}

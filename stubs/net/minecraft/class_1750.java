// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// ItemPlacementContext: a usage context for placing a block. The block goes into the clicked
// position when that holds air, otherwise into the neighbour on the clicked side.
public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    private final boolean canReplaceExisting;

    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.hit());
        class_2338 clicked = context.method_8037();
        this.canReplaceExisting = context.method_8045().method_8320(clicked).method_26215();
        this.placementPos = this.canReplaceExisting ? clicked : clicked.method_10093(context.method_8038());
    }

    @Override
    public class_2338 method_8037() {
        return this.placementPos;
    }

    // Whether the block replaces the one that was clicked instead of going next to it.
    public boolean method_7717() {
        return this.canReplaceExisting;
    }

    // Directions to try attaching the block to, most wanted first: towards the clicked block,
    // then the way the player faces, then the rest.
    public class_2350[] method_7718() {
        List<class_2350> order = new ArrayList<>();
        if (!this.canReplaceExisting) {
            order.add(this.method_8038().method_10153());
        }
        if (!order.contains(this.method_8042())) {
            order.add(this.method_8042());
        }
        for (class_2350 direction : class_2350.values()) {
            if (!order.contains(direction)) {
                order.add(direction);
            }
        }
        return order.toArray(new class_2350[0]);
    }
}

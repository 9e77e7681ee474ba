// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.Set;

// BlockEntityType: makes the block entities of one kind and names the blocks that may carry them.
public class class_2591<T extends class_2586> {
    public static final class_2591<class_7133> field_37648 = create("sculk_shrieker", class_7133::new, class_2246.field_37571);
    public static final class_2591<class_8174> field_42780 = create("brushable_block", class_8174::new);

    private final class_5559<? extends T> factory;
    private final Set<class_2248> field_19315;

    public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) {
        this.factory = factory;
        this.field_19315 = blocks;
    }

    private static <T extends class_2586> class_2591<T> create(String id, class_5559<? extends T> factory, class_2248... blocks) {
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("minecraft", id), new class_2591<>(factory, Set.of(blocks)));
    }

    // BlockEntityFactory: makes a block entity for a position and state.
    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.jetbrains.annotations.Nullable;

// Block: a kind of block. It owns the state manager holding all its states and a default state.
public class class_2248 extends class_4970 {
    private static final MapCodec<class_2248> CODEC = method_54094(class_2248::new);

    // Every state of every block, in creation order; a state's index is its raw id.
    private static final List<class_2680> STATE_IDS = new ArrayList<>();

    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        this.method_9515(builder);
        this.field_10647 = builder.method_11668(class_2680::new);
        this.defaultState = this.field_10647.method_11664();
        synchronized (STATE_IDS) {
            STATE_IDS.addAll(this.field_10647.method_11662());
        }
    }

    // A codec that builds the block from settings through the given constructor.
    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_4970.class_2251, B> factory) {
        return MapCodec.unit(() -> factory.apply(class_4970.class_2251.method_9637()));
    }

    // A box shape given in sixteenths of a block.
    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(List.of(new class_238(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0)));
    }

    public static int method_9507(@Nullable class_2680 state) {
        if (state == null) {
            return 0;
        }
        synchronized (STATE_IDS) {
            int id = STATE_IDS.indexOf(state);
            return Math.max(id, 0);
        }
    }

    public static class_2680 method_9531(int rawId) {
        synchronized (STATE_IDS) {
            return rawId >= 0 && rawId < STATE_IDS.size() ? STATE_IDS.get(rawId) : class_2246.field_10124.method_9564();
        }
    }

    // Drops what the block leaves behind when broken: the loot of its loot table (method_26162)
    // from the server's loot tables, at the block; a block without a table drops nothing.
    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, @Nullable class_2586 blockEntity,
                                   @Nullable class_1297 entity, class_1799 tool) {
        if (world instanceof class_3218 serverWorld) {
            class_52 table = serverWorld.method_8503().method_58576().method_58295(state.method_26204().method_26162());
            class_8567 parameters = new class_8567.class_8568(serverWorld).method_51874(class_181.field_24424, class_243.method_24953(pos))
                    .method_51874(class_181.field_1224, state).method_51875(class_173.field_1172);
            table.method_51880(parameters, world.method_8409().method_43055(),
                    stack -> class_1264.method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), stack));
        }
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public class_2689<class_2248, class_2680> method_9595() {
        return field_10647;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    // The item registered under the same id as this block, or air.
    public class_1792 method_8389() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        class_1792 item = id == null ? null : class_7923.field_41178.method_10223(id);
        return item != null ? item : class_1802.field_8162;
    }

    @Nullable
    public class_2680 method_9605(class_1750 context) {
        return this.method_9564();
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
    }

    // Plays the break effect and tells listeners that the block is going away; returns the state.
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        world.method_8444(player, 2001, pos, method_9507(state));
        world.method_33596(player, class_5712.field_28165, pos);
        return state;
    }

    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity,
                            class_1799 tool) {
        method_9511(state, world, pos, blockEntity, player, tool);
    }

    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        entity.method_5747(fallDistance, 1.0F, world.method_48963().fall());
    }

    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }

    public void method_9586(class_1937 world, class_2338 pos, class_1927 explosion) {
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}";
    }
}

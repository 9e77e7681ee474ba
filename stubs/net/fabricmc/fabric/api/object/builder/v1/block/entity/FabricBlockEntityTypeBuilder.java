// Stand-in for Fabric API (not the real thing).
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

// Collects a block entity factory and the blocks that carry it, then builds the type.
public final class FabricBlockEntityTypeBuilder<T extends class_2586> {
    private final Factory<? extends T> factory;
    private final List<class_2248> blocks = new ArrayList<>();

    private FabricBlockEntityTypeBuilder(Factory<? extends T> factory, List<class_2248> blocks) {
        this.factory = factory;
        this.blocks.addAll(blocks);
    }

    public static <T extends class_2586> FabricBlockEntityTypeBuilder<T> create(Factory<? extends T> factory, class_2248... blocks) {
        return new FabricBlockEntityTypeBuilder<>(factory, List.of(blocks));
    }

    public class_2591<T> build() {
        return new class_2591<>(factory::create, new LinkedHashSet<>(blocks));
    }

    // Makes a block entity for a position and state.
    @FunctionalInterface
    public interface Factory<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}

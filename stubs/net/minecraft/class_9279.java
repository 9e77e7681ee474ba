// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

// NbtComponent: the custom data of an item stack, an NBT compound kept as a private copy.
public final class class_9279 {
    public static final class_9279 field_49302 = new class_9279(new class_2487());
    // Written as the compound itself, converted to and from the target format.
    public static final Codec<class_9279> field_49303 = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_9279 input) {
            return DataResult.success(class_2509.field_11560.convertTo(ops, input.nbt));
        }

        @Override
        public <T> DataResult<class_9279> parse(DynamicOps<T> ops, T input) {
            return ops.convertTo(class_2509.field_11560, input) instanceof class_2487 nbt
                    ? DataResult.success(new class_9279(nbt))
                    : DataResult.error(() -> "Custom data is not a compound: " + input);
        }
    };

    private final class_2487 nbt;

    private class_9279(class_2487 nbt) {
        this.nbt = nbt;
    }

    public static class_9279 method_57456(class_2487 nbt) {
        return new class_9279(nbt.method_10553());
    }

    public class_2487 method_57461() {
        return this.nbt.method_10553();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_9279 other && other.nbt.equals(this.nbt);
    }

    @Override
    public int hashCode() {
        return this.nbt.hashCode();
    }

    @Override
    public String toString() {
        return "CustomData" + this.nbt;
    }
}

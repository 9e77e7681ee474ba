// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// NbtLong: an NBT long.
public final class class_2503 extends class_2514 {
    private final long value;

    public class_2503(long value) {
        this.value = value;
    }

    @Override
    public byte method_10711() {
        return 4;
    }

    @Override
    public Number numberValue() {
        return this.value;
    }
}

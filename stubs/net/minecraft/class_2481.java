// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// NbtByte: an NBT byte.
public final class class_2481 extends class_2514 {
    private final byte value;

    public class_2481(byte value) {
        this.value = value;
    }

    @Override
    public byte method_10711() {
        return 1;
    }

    @Override
    public Number numberValue() {
        return this.value;
    }
}

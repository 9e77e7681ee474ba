// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// NbtInt: an NBT int.
public final class class_2497 extends class_2514 {
    private final int value;

    public class_2497(int value) {
        this.value = value;
    }

    @Override
    public byte method_10711() {
        return 3;
    }

    @Override
    public Number numberValue() {
        return this.value;
    }
}

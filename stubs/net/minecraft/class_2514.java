// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// AbstractNbtNumber: an NBT element that holds a number.
public abstract class class_2514 implements class_2520 {
    public abstract Number numberValue();

    @Override
    public class_2520 method_10707() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2514 other && other.method_10711() == method_10711() && other.numberValue().equals(numberValue());
    }

    @Override
    public int hashCode() {
        return numberValue().hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(numberValue());
    }
}

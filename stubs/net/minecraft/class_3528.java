// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.function.Supplier;

// Lazy: asks its supplier once, on the first get, and keeps the value.
public class class_3528<T> {
    private Supplier<T> supplier;
    private T value;

    public class_3528(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public T method_15332() {
        if (this.supplier != null) {
            this.value = this.supplier.get();
            this.supplier = null;
        }
        return this.value;
    }
}

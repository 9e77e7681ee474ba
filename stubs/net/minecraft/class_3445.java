// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Stat: one statistic, a stat type applied to one value (for example "used" of an item).
public final class class_3445<T> {
    private final class_3448<T> type;
    private final T value;

    class_3445(class_3448<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return this.type + ":" + this.value;
    }
}

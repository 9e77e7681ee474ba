// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// LootContextParameter: names one value, of type T, that a loot roll may be given.
public final class class_169<T> {
    private final class_2960 id;

    public class_169(class_2960 id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "<parameter " + this.id + ">";
    }
}

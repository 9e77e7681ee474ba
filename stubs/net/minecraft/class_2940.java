// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// TrackedData: the key of one value kept in an entity's data tracker.
public final class class_2940<T> {
    private final int id;
    private final class_2941<T> handler;

    public class_2940(int id, class_2941<T> handler) {
        this.id = id;
        this.handler = handler;
    }

    public class_2941<T> handler() {
        return this.handler;
    }

    @Override
    public String toString() {
        return "<entity data: " + this.id + ">";
    }
}

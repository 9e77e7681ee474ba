// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// EntityGameEventHandler: holds the game event listener an entity carries.
public class class_5715<T> {
    private final T listener;

    public class_5715(T listener) {
        this.listener = listener;
    }

    public T getListener() {
        return this.listener;
    }
}

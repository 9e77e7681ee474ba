// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// StatusEffect: a kind of effect a living entity can have for a while.
public class class_1291 {
    private final String id;

    public class_1291(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return this.id;
    }
}

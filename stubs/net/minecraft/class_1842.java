// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Potion: an entry of the potion registry, named by the base name its translation keys use.
public class class_1842 {
    private final String baseName;

    public class_1842(String baseName) {
        this.baseName = baseName;
    }

    @Override
    public String toString() {
        return "Potion[" + this.baseName + "]";
    }
}

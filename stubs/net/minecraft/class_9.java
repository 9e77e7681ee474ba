// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// PathNode: one block position on a path.
public class class_9 {
    public final int x;
    public final int y;
    public final int z;

    public class_9(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_22879() {
        return new class_2338(this.x, this.y, this.z);
    }
}

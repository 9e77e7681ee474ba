// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// ChunkPos: the column of 16 by 16 blocks a position lies in.
public class class_1923 {
    public final int field_9181;
    public final int field_9180;

    public class_1923(int x, int z) {
        this.field_9181 = x;
        this.field_9180 = z;
    }

    public class_1923(class_2338 pos) {
        this(pos.method_10263() >> 4, pos.method_10260() >> 4);
    }

    // The x of the block at the middle of the chunk.
    public int method_33940() {
        return (field_9181 << 4) + 8;
    }

    public int method_33942() {
        return (field_9180 << 4) + 8;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1923 other && other.field_9181 == field_9181 && other.field_9180 == field_9180;
    }

    @Override
    public int hashCode() {
        return 31 * field_9181 + field_9180;
    }

    @Override
    public String toString() {
        return "[" + field_9181 + ", " + field_9180 + "]";
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.Collection;

// DirectionProperty: an enum property over some or all directions.
public class class_2753 extends class_2754<class_2350> {
    protected class_2753(String name, Collection<class_2350> values) {
        super(name, values);
    }

    public static class_2753 method_11845(String name, Collection<class_2350> values) {
        return new class_2753(name, values);
    }
}

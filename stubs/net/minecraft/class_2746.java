// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;

// BooleanProperty: a property that is false or true.
public class class_2746 extends class_2769<Boolean> {
    protected class_2746(String name) {
        super(name, List.of(false, true));
    }

    public static class_2746 method_11825(String name) {
        return new class_2746(name);
    }
}

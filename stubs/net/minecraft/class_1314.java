// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// PathAwareEntity: a mob that walks by navigation.
public abstract class class_1314 extends class_1308 {
    protected class_1314(class_1299<? extends class_1314> type, class_1937 world) {
        super(type, world);
    }
}

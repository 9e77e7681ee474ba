// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// IronGolemEntity: a vanilla mob the mod only tests for; none is ever made here.
public abstract class class_1439 extends class_1308 {
    protected class_1439(class_1299<? extends class_1439> type, class_1937 world) {
        super(type, world);
    }
}

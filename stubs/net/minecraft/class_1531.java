// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// ArmorStandEntity: a living entity the mod only tests for; none is ever made here.
public class class_1531 extends class_1309 {
    public class_1531(class_1299<? extends class_1531> type, class_1937 world) {
        super(type, world);
    }
}

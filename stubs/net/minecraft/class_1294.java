// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// StatusEffects.
public final class class_1294 {
    public static final class_1291 field_5909 = new class_1291("minecraft:slowness");
    public static final class_1291 field_5919 = new class_1291("minecraft:blindness");

    private class_1294() {
    }
}

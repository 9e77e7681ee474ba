// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// MapColor: the id and RGB colour a block shows on maps.
public class class_3620 {
    public static final class_3620 field_16008 = new class_3620(0, 0x000000);
    public static final class_3620 field_15977 = new class_3620(26, 0x664C33);
    public static final class_3620 field_16004 = new class_3620(23, 0x4C7F99);
    public static final class_3620 field_16009 = new class_3620(29, 0x191919);
    public static final class_3620 field_16014 = new class_3620(24, 0x7F3FB2);
    public static final class_3620 field_16020 = new class_3620(8, 0xFFFFFF);
    public static final class_3620 field_25706 = new class_3620(57, 0x167E86);
    public static final class_3620 field_33532 = new class_3620(59, 0x646464);

    public final int field_16021;
    public final int field_16011;

    public class_3620(int id, int color) {
        this.field_16021 = id;
        this.field_16011 = color;
    }
}

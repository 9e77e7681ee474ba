// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// JigsawStructure: here only its defaults, which other jigsaw structures pass to the pool generator.
public class class_5434 {
    public static final class_9778 field_51911 = new class_9778(0, 0);
    public static final class_9822 field_52235 = new class_9822(true);
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// BlockSoundGroup: the volume, pitch and five sounds of a kind of block.
public class class_2498 {
    public static final class_2498 field_11544 = of("stone");
    public static final class_2498 field_11547 = of("wood");
    public static final class_2498 field_11535 = of("grass");
    /**
     * Every group in this stub gets volume and pitch 1.0, but Minecraft's metal group plays at
     * pitch 1.5.
     */
    public static final class_2498 field_11533 = of("metal");
    public static final class_2498 field_22139 = of("shroomlight");
    public static final class_2498 field_22141 = of("soul_soil");
    public static final class_2498 field_22143 = of("basalt");
    public static final class_2498 field_27198 = of("amethyst_cluster");
    public static final class_2498 field_28116 = of("sculk_sensor");
    public static final class_2498 field_29033 = of("deepslate");
    public static final class_2498 field_29034 = of("deepslate_bricks");
    public static final class_2498 field_37644 = of("sculk_catalyst");
    public static final class_2498 field_37645 = of("sculk_vein");
    public static final class_2498 field_42770 = of("suspicious_sand");

    public final float field_11542;
    public final float field_11540;
    private final class_3414 breakSound;
    private final class_3414 stepSound;
    private final class_3414 placeSound;
    private final class_3414 hitSound;
    private final class_3414 fallSound;

    public class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound,
                      class_3414 hitSound, class_3414 fallSound) {
        this.field_11542 = volume;
        this.field_11540 = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    // A group whose sounds are minecraft:block.<name>.break, .step, .place, .hit and .fall.
    private static class_2498 of(String name) {
        return new class_2498(1.0F, 1.0F, sound(name, "break"), sound(name, "step"), sound(name, "place"),
                sound(name, "hit"), sound(name, "fall"));
    }

    private static class_3414 sound(String name, String action) {
        return class_3414.method_47908(class_2960.method_60655("minecraft", "block." + name + "." + action));
    }

    public float method_10597() {
        return field_11542;
    }

    public float method_10599() {
        return field_11540;
    }

    public class_3414 method_10595() {
        return breakSound;
    }

    public class_3414 method_10594() {
        return stepSound;
    }
}

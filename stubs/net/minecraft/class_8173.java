// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.Map;

// DecoratedPotPatterns: the built-in pot patterns, and which sherd item shows which pattern.
public class class_8173 {
    private static final class_5321<class_9766> BLANK = class_5321.method_29179(class_7924.field_42941, class_2960.method_60654("blank"));

    // Sherd item -> pattern key. No built-in sherds are listed in the stand-in.
    private static final Map<class_1792, class_5321<class_9766>> field_42798 = Map.of();

    // Fills the pattern registry with the built-in patterns and returns the default one.
    public static class_9766 method_49207(class_2378<class_9766> registry) {
        return class_2378.method_39197(registry, BLANK, new class_9766(class_2960.method_60654("decorated_pot_side")));
    }
}

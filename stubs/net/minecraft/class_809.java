// Stand-in for Minecraft (not the real thing).
// ModelTransformation: a model's transformation for each display mode.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_809 {
    public static final class_809 field_4301 = new class_809(new EnumMap<>(class_811.class));

    private final Map<class_811, class_804> transformations;

    public class_809(Map<class_811, class_804> transformations) {
        this.transformations = transformations;
    }

    // getTransformation: identity for a mode without one
    public class_804 method_3503(class_811 mode) {
        return transformations.getOrDefault(mode, class_804.field_4284);
    }
}

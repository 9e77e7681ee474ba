// Stand-in for Minecraft (not the real thing).
// TexturedRenderLayers: the shared atlases and the sign textures of each wood type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_4722 {
    // the signs atlas
    public static final class_2960 field_21708 = class_2960.method_60654("textures/atlas/signs.png");
    // standing and wall sign texture of each wood type
    public static final Map<class_4719, class_4730> field_21712 = new HashMap<>();
    // hanging sign texture of each wood type
    public static final Map<class_4719, class_4730> field_40515 = new HashMap<>();
}

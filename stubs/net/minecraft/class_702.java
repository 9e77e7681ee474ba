// Stand-in for Minecraft (not the real thing).
// ParticleManager: the client's particles, drawn sheet by sheet in the order of field_17820.
package net.minecraft;

import java.util.List;

public class class_702 {
    // the sheets in drawing order
    private static final List<class_3999> field_17820 = List.of(class_3999.field_17828, class_3999.field_17829);
}

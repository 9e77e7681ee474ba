// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

// StructureTemplate.
public class class_3499 {
    // StructureBlockInfo: one block of a template: where, which state, and its block entity data if any.
    public record class_3501(class_2338 comp_1341, class_2680 comp_1342, @Nullable class_2487 comp_1343) {
    }
}

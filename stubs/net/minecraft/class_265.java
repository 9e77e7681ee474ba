// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// VoxelShape: a union of boxes in block-local coordinates (a full block spans 0 to 1).
public class class_265 {
    private final List<class_238> boxes;

    public class_265(List<class_238> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public List<class_238> method_1090() {
        return boxes;
    }

    public boolean method_1110() {
        return boxes.isEmpty();
    }

    public class_265 method_1096(double dx, double dy, double dz) {
        List<class_238> moved = new ArrayList<>();
        for (class_238 box : boxes) {
            moved.add(new class_238(box.field_1323 + dx, box.field_1322 + dy, box.field_1321 + dz,
                    box.field_1320 + dx, box.field_1325 + dy, box.field_1324 + dz));
        }
        return new class_265(moved);
    }

    // The boxes that reach the block face on the given side.
    public class_265 method_20538(class_2350 side) {
        List<class_238> touching = new ArrayList<>();
        for (class_238 box : boxes) {
            boolean touches = switch (side) {
                case field_11033 -> box.field_1322 <= 0.0;
                case field_11036 -> box.field_1325 >= 1.0;
                case field_11043 -> box.field_1321 <= 0.0;
                case field_11035 -> box.field_1324 >= 1.0;
                case field_11039 -> box.field_1323 <= 0.0;
                case field_11034 -> box.field_1320 >= 1.0;
            };
            if (touches) {
                touching.add(box);
            }
        }
        return new class_265(touching);
    }
}

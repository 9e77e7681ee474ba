// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// BlockRotation: a number of clockwise quarter turns around the vertical axis.
public enum class_2470 {
    field_11467(0),
    field_11463(1),
    field_11464(2),
    field_11465(3);

    private final int quarterTurns;

    class_2470(int quarterTurns) {
        this.quarterTurns = quarterTurns;
    }

    // Turns a horizontal direction; up and down are left alone.
    public class_2350 method_10503(class_2350 direction) {
        if (!direction.method_10166().method_10179()) {
            return direction;
        }
        class_2350 result = direction;
        for (int i = 0; i < quarterTurns; i++) {
            result = switch (result) {
                case field_11043 -> class_2350.field_11034;
                case field_11034 -> class_2350.field_11035;
                case field_11035 -> class_2350.field_11039;
                default -> class_2350.field_11043;
            };
        }
        return result;
    }
}

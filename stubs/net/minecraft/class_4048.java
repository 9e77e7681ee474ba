// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// EntityDimensions: width, height and eye height of an entity.
public record class_4048(float comp_2185, float height, float eyeHeight) {
    // The eye height defaults to 85% of the height.
    public static class_4048 method_18385(float width, float height) {
        return new class_4048(width, height, height * 0.85F);
    }

    public class_4048 withEyeHeight(float eyeHeight) {
        return new class_4048(this.comp_2185, this.height, eyeHeight);
    }

    // The box of these dimensions standing at a position.
    public class_238 getBoxAt(double x, double y, double z) {
        double half = this.comp_2185 / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + this.height, z + half);
    }
}

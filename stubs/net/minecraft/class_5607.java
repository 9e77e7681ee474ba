// Stand-in for Minecraft (not the real thing).
// TexturedModelData: a part tree with the size of its texture.
package net.minecraft;

public class class_5607 {
    private final class_5609 data;
    private final int width;
    private final int height;

    private class_5607(class_5609 data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    // of
    public static class_5607 method_32110(class_5609 data, int width, int height) {
        return new class_5607(data, width, height);
    }

    // createModel: bakes a fresh part tree
    public class_630 method_32109() {
        return data.method_32111().createPart(width, height);
    }
}

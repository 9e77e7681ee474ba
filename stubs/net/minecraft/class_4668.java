// Stand-in for Minecraft (not the real thing).
// RenderPhase: one named piece of render state (shader, texture, blending, culling ...). The stand-in
// draws nothing, so a phase is only its name.
package net.minecraft;

public class class_4668 {
    public static final class_4668 field_29413 = new class_4668("entity_translucent_emissive_program");
    public static final class_4668 field_21370 = new class_4668("translucent_transparency");
    public static final class_4668 field_21345 = new class_4668("no_cull");
    public static final class_4668 field_21346 = new class_4668("always_depth_test");
    public static final class_4668 field_21350 = new class_4668("color_mask");
    public static final class_4668 field_22241 = new class_4668("view_offset_z_layering");
    public static final class_4668 field_21385 = new class_4668("overlay");
    public static final class_4668 field_21383 = new class_4668("lightmap");
    public static final class_4668 field_21358 = new class_4668("full_line_width");

    protected final String name;

    public class_4668(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    // Texture: a phase that binds one texture
    public static class class_4683 extends class_4668 {
        private final class_2960 id;
        private final boolean blur;
        private final boolean mipmap;

        public class_4683(class_2960 id, boolean blur, boolean mipmap) {
            super("texture");
            this.id = id;
            this.blur = blur;
            this.mipmap = mipmap;
        }

        @Override
        public String toString() {
            return name + "[" + id + "(blur=" + blur + ", mipmap=" + mipmap + ")]";
        }
    }
}

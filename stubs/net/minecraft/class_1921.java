// Stand-in for Minecraft (not the real thing).
// RenderLayer: a named render phase combination with its vertex format and draw mode.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1921 extends class_4668 {
    private final class_293 vertexFormat;
    private final class_293.class_5596 drawMode;
    private final int expectedBufferSize;
    private final boolean hasCrumbling;
    private final boolean translucent;
    private final class_4688 phases;

    protected class_1921(String name, class_293 vertexFormat, class_293.class_5596 drawMode, int expectedBufferSize,
            boolean hasCrumbling, boolean translucent, class_4688 phases) {
        super(name);
        this.vertexFormat = vertexFormat;
        this.drawMode = drawMode;
        this.expectedBufferSize = expectedBufferSize;
        this.hasCrumbling = hasCrumbling;
        this.translucent = translucent;
        this.phases = phases;
    }

    // of: a layer from its name, format, mode, buffer size, flags and phases
    public static class_1921 method_24049(String name, class_293 vertexFormat, class_293.class_5596 drawMode,
            int expectedBufferSize, boolean hasCrumbling, boolean translucent, class_4688 phases) {
        return new class_1921(name, vertexFormat, drawMode, expectedBufferSize, hasCrumbling, translucent, phases);
    }

    // cutout block layer
    public static class_1921 method_23581() {
        return CUTOUT;
    }

    /**
     * Unlike Minecraft's cutout layer, this stub's cutout layer is built with no phases at all;
     * Minecraft's also sets the lightmap, shader program and block atlas texture phases.
     */
    private static final class_1921 CUTOUT = method_24049("cutout", class_290.field_1580,
            class_293.class_5596.field_27382, 786432, true, false, class_4688.method_23598().method_23617(false));

    // entity, cutout
    public static class_1921 method_23578(class_2960 texture) {
        return entityLayer("entity_cutout", texture, false);
    }

    // entity, cutout, no culling
    public static class_1921 method_23572(class_2960 texture) {
        return entityLayer("entity_cutout_no_cull", texture, false);
    }

    // armor, cutout, no culling
    public static class_1921 method_25448(class_2960 texture) {
        return entityLayer("armor_cutout_no_cull", texture, false);
    }

    // eyes: emissive, translucent
    public static class_1921 method_23026(class_2960 texture) {
        return entityLayer("eyes", texture, true);
    }

    // entity, translucent, emissive
    public static class_1921 method_29379(class_2960 texture) {
        return entityLayer("entity_translucent_emissive", texture, true);
    }

    /**
     * Each call builds a new layer that holds only the texture phase. Minecraft instead caches one
     * layer per texture and also gives entity layers shader program, transparency, lightmap and
     * overlay phases.
     */
    private static class_1921 entityLayer(String name, class_2960 texture, boolean translucent) {
        class_4688 phases = class_4688.method_23598()
                .method_34577(new class_4668.class_4683(texture, false, false))
                .method_23617(true);
        return method_24049(name, class_290.field_1580, class_293.class_5596.field_27382, 256, true, translucent, phases);
    }

    @Override
    public String toString() {
        return "RenderLayer[" + name + ":" + phases + "]";
    }

    // MultiPhaseParameters: the phases of a layer, by slot
    public static final class class_4688 {
        private final Map<String, class_4668> phases;
        private final boolean outline;

        private class_4688(Map<String, class_4668> phases, boolean outline) {
            this.phases = phases;
            this.outline = outline;
        }

        // builder
        public static class_4689 method_23598() {
            return new class_4689();
        }

        @Override
        public String toString() {
            return phases + (outline ? " outline" : "");
        }

        // Builder: each call fills one slot
        public static final class class_4689 {
            private final Map<String, class_4668> phases = new LinkedHashMap<>();

            private class_4689 put(String slot, class_4668 phase) {
                phases.put(slot, phase);
                return this;
            }

            public class_4689 method_34578(class_4668 program) {
                return put("program", program);
            }

            public class_4689 method_34577(class_4668 texture) {
                return put("texture", texture);
            }

            public class_4689 method_23615(class_4668 transparency) {
                return put("transparency", transparency);
            }

            public class_4689 method_23603(class_4668 cull) {
                return put("cull", cull);
            }

            public class_4689 method_23604(class_4668 depthTest) {
                return put("depth_test", depthTest);
            }

            public class_4689 method_23616(class_4668 writeMask) {
                return put("write_mask", writeMask);
            }

            public class_4689 method_23607(class_4668 layering) {
                return put("layering", layering);
            }

            public class_4689 method_23611(class_4668 overlay) {
                return put("overlay", overlay);
            }

            public class_4689 method_23608(class_4668 lightmap) {
                return put("lightmap", lightmap);
            }

            public class_4689 method_23610(class_4668 lineWidth) {
                return put("line_width", lineWidth);
            }

            // build; outline says whether the layer also feeds the outline pass
            public class_4688 method_23617(boolean outline) {
                return new class_4688(new LinkedHashMap<>(phases), outline);
            }
        }
    }
}

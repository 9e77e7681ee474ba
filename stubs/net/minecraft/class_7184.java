// Stand-in for Minecraft (not the real thing).
// Animation: keyframe tracks by part name, with a length in seconds and a looping flag.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public record class_7184(float comp_597, boolean comp_598, Map<String, List<class_7179>> comp_599) {

    // Builder
    public static class class_7185 {
        private final float lengthInSeconds;
        private final Map<String, List<class_7179>> transformations = new LinkedHashMap<>();
        private boolean looping;

        private class_7185(float lengthInSeconds) {
            this.lengthInSeconds = lengthInSeconds;
        }

        // create
        public static class_7185 method_41818(float lengthInSeconds) {
            return new class_7185(lengthInSeconds);
        }

        // looping
        public class_7185 method_41817() {
            this.looping = true;
            return this;
        }

        // addBoneAnimation: one more track for the named part
        public class_7185 method_41820(String name, class_7179 transformation) {
            transformations.computeIfAbsent(name, n -> new ArrayList<>()).add(transformation);
            return this;
        }

        // build
        public class_7184 method_41821() {
            return new class_7184(lengthInSeconds, looping, transformations);
        }
    }
}

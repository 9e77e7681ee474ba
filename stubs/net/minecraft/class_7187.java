// Stand-in for Minecraft (not the real thing).
// AnimationHelper: samples an animation's tracks at a time and adds the values to the model's parts.
package net.minecraft;

import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

public class class_7187 {
    // animate: runningTime in milliseconds; looping animations wrap at their length
    public static void method_41827(class_5597<?> model, class_7184 animation, long runningTime, float scale,
            Vector3f tempVec) {
        float lengthMs = animation.comp_597() * 1000.0F;
        float seconds = (animation.comp_598() && lengthMs > 0 ? runningTime % (long) lengthMs : runningTime) / 1000.0F;
        for (Map.Entry<String, List<class_7179>> entry : animation.comp_599().entrySet()) {
            model.method_32089(entry.getKey()).ifPresent(part -> {
                for (class_7179 transformation : entry.getValue()) {
                    class_7186[] keyframes = transformation.comp_601();
                    int start = 0;
                    for (int i = 0; i < keyframes.length; i++) {
                        if (keyframes[i].comp_602() <= seconds) {
                            start = i;
                        }
                    }
                    int end = Math.min(keyframes.length - 1, start + 1);
                    float span = keyframes[end].comp_602() - keyframes[start].comp_602();
                    float delta = span > 0 ? Math.max(0.0F, Math.min(1.0F, (seconds - keyframes[start].comp_602()) / span)) : 0.0F;
                    keyframes[end].comp_604().apply(tempVec, delta, keyframes, start, end, scale);
                    transformation.comp_600().apply(part, tempVec);
                }
            });
        }
    }

    // createTranslationalVector: model space y points down, so y is negated
    public static Vector3f method_41823(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    // createRotationalVector: degrees to radians
    public static Vector3f method_41829(float x, float y, float z) {
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }
}

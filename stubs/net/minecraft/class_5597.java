// Stand-in for Minecraft (not the real thing).
// SinglePartEntityModel: an entity model drawn from one root part, with keyframe animations applied by part
// name.
package net.minecraft;

import java.util.Optional;
import java.util.function.Function;

import org.joml.Vector3f;

public abstract class class_5597<E extends class_1297> extends class_583<E> {
    private static final Vector3f ANIMATION_VECTOR = new Vector3f();

    public class_5597() {
    }

    public class_5597(Function<class_2960, class_1921> layerFactory) {
        super(layerFactory);
    }

    // getPart: the root
    public abstract class_630 method_32008();

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        method_32008().method_22699(matrices, vertices, light, overlay, color);
    }

    // getChild: the part with that name anywhere under the root ("root" is the root itself)
    public Optional<class_630> method_32089(String name) {
        if (name.equals("root")) {
            return Optional.of(method_32008());
        }
        return method_32008().method_32088()
                .filter(part -> part.children.containsKey(name))
                .findFirst()
                .map(part -> part.method_32086(name));
    }

    // updateAnimation at normal speed
    public void method_43781(class_7094 state, class_7184 animation, float animationProgress) {
        method_43782(state, animation, animationProgress, 1.0F);
    }

    // updateAnimation: advances the state's clock and, while it runs, poses the parts for its running time
    public void method_43782(class_7094 state, class_7184 animation, float animationProgress, float speedMultiplier) {
        state.method_43686(animationProgress, speedMultiplier);
        if (state.method_41327()) {
            class_7187.method_41827(this, animation, state.method_43687(), 1.0F, ANIMATION_VECTOR);
        }
    }
}

// Stand-in for Minecraft (not the real thing).
// BakedModel: a model's quads by face, ready to draw.
package net.minecraft;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface class_1087 {
    // getQuads: the quads on a face, or those on no face when face is null
    List<class_777> method_4707(@Nullable class_2680 state, @Nullable class_2350 face, class_5819 random);

    // hasDepth: drawn as a 3D shape rather than a flat sprite
    boolean method_4712();

    // getTransformation
    class_809 method_4709();
}

// Stand-in for Minecraft (not the real thing).
// ModelPartData: one unbaked part, its cuboids, its transform and its named children.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final List<class_5606.Cuboid> cuboids;
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(List<class_5606.Cuboid> cuboids, class_5603 transform) {
        this.cuboids = cuboids;
        this.transform = transform;
    }

    // addChild: a child under the name, replacing any earlier child of that name
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(List.copyOf(builder.cuboids()), transform);
        children.put(name, child);
        return child;
    }

    // createPart: bakes this part and its children. The stand-in draws nothing, so the cuboids stay here.
    class_630 createPart(int textureWidth, int textureHeight) {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> parts.put(name, child.createPart(textureWidth, textureHeight)));
        class_630 part = new class_630(parts);
        part.setDefaultTransform(transform);
        part.setTransform(transform);
        return part;
    }
}

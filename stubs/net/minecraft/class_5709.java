// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.Optional;

// EntityPositionSource: the position of an entity raised by a fixed offset; empty once the
// entity is removed.
public class class_5709 implements class_5716 {
    private final class_1297 entity;
    private final float yOffset;

    public class_5709(class_1297 entity, float yOffset) {
        this.entity = entity;
        this.yOffset = yOffset;
    }

    @Override
    public Optional<class_243> getPos(class_1937 world) {
        if (this.entity.method_31481() || this.entity.method_37908() != world) {
            return Optional.empty();
        }
        return Optional.of(this.entity.method_19538().method_1031(0.0, this.yOffset, 0.0));
    }
}

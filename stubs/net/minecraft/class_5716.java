// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.Optional;

// PositionSource: a place that can move, such as an entity a listener sits on.
public interface class_5716 {
    Optional<class_243> getPos(class_1937 world);
}

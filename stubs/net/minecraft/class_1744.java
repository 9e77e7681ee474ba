// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

// ArrowItem: ammunition that a bow, a crossbow or a dispenser turns into an arrow entity. The
// stand-in has no arrow entity of its own, so only subclasses that make their own entity can be
// shot.
public class class_1744 extends class_1792 implements class_9463 {
    public class_1744(class_1792.class_1793 settings) {
        super(settings);
    }

    // The arrow shot by shooter from the weapon shotFrom.
    public class_1665 method_7702(class_1937 world, class_1799 stack, class_1309 shooter, @Nullable class_1799 shotFrom) {
        throw new UnsupportedOperationException(this + " has no arrow entity in the stand-in");
    }

    // The arrow fired by a dispenser at pos.
    @Override
    public class_1676 method_58648(class_1937 world, class_2374 pos, class_1799 stack, class_2350 direction) {
        throw new UnsupportedOperationException(this + " has no arrow entity in the stand-in");
    }
}

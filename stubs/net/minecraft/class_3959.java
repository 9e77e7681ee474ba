// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

// RaycastContext: a segment to trace and which block shapes stop it.
public class class_3959 {
    private final class_243 start;
    private final class_243 end;
    private final class_3960 shapeType;
    private final class_242 fluidHandling;
    @Nullable
    private final class_1297 entity;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, @Nullable class_1297 entity) {
        this.start = start;
        this.end = end;
        this.shapeType = shapeType;
        this.fluidHandling = fluidHandling;
        this.entity = entity;
    }

    public class_243 method_17750() {
        return start;
    }

    public class_243 method_17747() {
        return end;
    }

    // The shape of state that the trace can hit.
    public class_265 method_17748(class_2680 state, class_1922 world, class_2338 pos) {
        return shapeType == class_3960.field_17559 ? state.method_26218(world, pos) : state.method_26220(world, pos);
    }

    // ShapeType: trace against collision shapes or outline shapes.
    public enum class_3960 {
        field_17558,
        field_17559;
    }

    // FluidHandling: fluids never stop the stand-in's traces.
    public enum class_242 {
        field_1348;
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// SculkSensorPhase: a sensor is inactive, active (just triggered) or cooling down.
public enum class_5705 implements class_3542 {
    field_28116("inactive"),
    field_28117("active"),
    field_28122("cooldown");

    private final String name;

    class_5705(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }
}

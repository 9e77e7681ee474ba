// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// EntityAttributeInstance: the base value one entity has for one attribute.
public class class_1324 {
    private final class_1320 attribute;
    private double baseValue;

    public class_1324(class_1320 attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public double method_6201() {
        return this.baseValue;
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    // The value, kept inside the attribute's range.
    public double getValue() {
        return this.attribute.clamp(this.baseValue);
    }
}

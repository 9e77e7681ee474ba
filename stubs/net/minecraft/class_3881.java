// Stand-in for Minecraft (not the real thing).
// ModelWithArms: a model that can move a matrix stack to one of its hands.
package net.minecraft;

public interface class_3881 {
    // setArmAngle
    void method_2803(class_1306 arm, class_4587 matrices);
}

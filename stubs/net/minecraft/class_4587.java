// Stand-in for Minecraft (not the real thing).
// MatrixStack: a stack of transforms that the render code pushes, changes and pops.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.addLast(new class_4665(new Matrix4f()));
    }

    // push: a copy of the top entry becomes the new top
    public void method_22903() {
        stack.addLast(new class_4665(new Matrix4f(stack.getLast().method_23761())));
    }

    // pop
    public void method_22909() {
        stack.removeLast();
    }

    // peek
    public class_4665 method_23760() {
        return stack.getLast();
    }

    // translate
    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    // translate
    public void method_46416(float x, float y, float z) {
        stack.getLast().method_23761().translate(x, y, z);
    }

    // scale
    public void method_22905(float x, float y, float z) {
        stack.getLast().method_23761().scale(x, y, z);
    }

    // multiply by a rotation
    public void method_22907(Quaternionf rotation) {
        stack.getLast().method_23761().rotate(rotation);
    }

    // Entry: one transform on the stack
    public static final class class_4665 {
        private final Matrix4f positionMatrix;

        class_4665(Matrix4f positionMatrix) {
            this.positionMatrix = positionMatrix;
        }

        public Matrix4f method_23761() {
            return positionMatrix;
        }
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// HostileEntity: a path-aware monster; its sounds are in the hostile category.
public abstract class class_1588 extends class_1314 implements class_1569 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    // Living attributes plus follow range and attack damage.
    public static class_5132.class_5133 method_26918() {
        return class_1309.method_26827()
                .method_26867(class_5134.field_23717)
                .method_26867(class_5134.field_23721);
    }

    @Override
    public class_3419 method_5634() {
        return class_3419.field_15251;
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// RedstoneTorchBlock: a torch that gives redstone power while LIT.
public class class_2459 extends class_2248 {
    public static final class_2746 field_11446 = class_2741.field_12548;

    public class_2459(class_4970.class_2251 settings) {
        super(settings);
        // Nothing in this stub ever clears LIT, while Minecraft's torch goes out when its support
        // is powered.
        this.method_9590(this.method_9564().method_11657(field_11446, true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11446);
    }

    @Override
    public boolean method_9506(class_2680 state) {
        return true;
    }

    @Override
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_11446) && direction != class_2350.field_11036 ? 15 : 0;
    }
}

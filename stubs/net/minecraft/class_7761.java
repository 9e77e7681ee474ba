// Stand-in for Minecraft (not the real thing).
// HangingSignBlockEntityRenderer: the sign renderer for hanging signs.
package net.minecraft;

public class class_7761 extends class_837 {
    public class_7761(class_5614.class_5615 ctx) {
        super(ctx);
    }
}
